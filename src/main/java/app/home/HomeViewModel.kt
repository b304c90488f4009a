package app.home

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's view model: the state holder of the home lists, the limited deal and the
 * popup queue. The members below are the names the home screen and its flows use.
 */
typealias HomeViewModel = LimitedDealViewModel

/** The arguments the home screen was opened with (bundle_should_open_premium, ...). */
val HomeViewModel.savedState: SavedStateHandle
    get() = savedStateHandle

/** The home lists, the pro flag and the limited deal, as the home screen draws them. */
val HomeViewModel.homeUiState: MutableStateFlow<HomeUiState>
    get() = _uiState

/** The selected service tab of the home screen. */
val HomeViewModel.tabState: MutableStateFlow<OnboardingUiState>
    get() = _onboardingState

/** The queue of popups still to show, first one on top. */
val HomeViewModel.popupQueue: MutableStateFlow<PopupUiState>
    get() = _pager

fun HomeViewModel.addQueue(popup: PopupType) = enqueuePopup(popup)

/** The home state whose deal flag the countdown clears. */
val HomeViewModel.dealState: MutableStateFlow<HomeUiState>
    get() = _uiState

suspend fun HomeViewModel.checkLimitedDealPopup(): Boolean = checkLimitedDealPopup(this)

/** Copy with the named fields replaced, as the view model updates its state. */
fun HomeUiState.copy(
    homeBanners: List<*> = this.homeBanners,
    homeTier1Services: List<*> = this.homeTier1Services,
    homeTier2Services: List<*> = this.homeTier2Services,
    useCaseServiceItems: List<*> = this.useCaseServiceItems,
    isProUser: Boolean = this.isProUser,
    isLimitedDealAvailable: Boolean = this.isLimitedDealAvailable,
    startCountdownTimeMillis: Long = this.startCountdownTimeMillis,
    limitedDealDurationMillis: Long = this.limitedDealDurationMillis,
    giftBoxColor: String? = this.giftBoxColor,
    limitedDeal: LimitedDeal? = this.limitedDeal,
): HomeUiState = HomeUiState(
    homeBanners, homeTier1Services, homeTier2Services, useCaseServiceItems, isProUser,
    isLimitedDealAvailable, startCountdownTimeMillis, limitedDealDurationMillis, giftBoxColor, limitedDeal
)

// The view model's loaders; each runs one coroutine body of this package.

@Suppress("UNCHECKED_CAST")
private suspend fun runBody(body: Any) {
    (body as suspend (Any?) -> Any?).invoke(Unit)
}

/** Builds the banners, the tool tiers and the use-case lists into the home state. */
suspend fun loadHomeServices(viewModel: LimitedDealViewModel, context: Context) =
    runBody(LoadHomeServicesJob(viewModel, context, null))

/** Restores the service tab that was selected last. */
suspend fun serviceSelection(viewModel: LimitedDealViewModel) = ServiceSelectionCoroutine(viewModel).run()

/** Follows the remote settings that change the home state. */
suspend fun observeConfigFlow(viewModel: LimitedDealViewModel) = runBody(ObserveConfigFlow(viewModel, null))

/** Resets the ad states of the home screen. */
suspend fun clearAdStates(viewModel: LimitedDealViewModel) = runBody(ClearAdStates(viewModel, null))

/** Queues the onboarding or informational popup that is due. */
suspend fun onboardingFlow(viewModel: LimitedDealViewModel) = OnboardingFlow(viewModel)()
