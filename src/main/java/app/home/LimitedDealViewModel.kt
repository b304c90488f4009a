/*
 * Holds the home screen's state in three MutableStateFlows: the home UI state, the service dialog
 * state and a queue of popups, all open for direct reading and updating. Construction starts five
 * independent coroutines in viewModelScope, each given this view model. checkLimitedDealPopup uses
 * preferences and remote config either to queue a limited-deal popup or to attach the deal to the
 * home state, then refreshes the deal countdown fields. resolveTabSelection turns a service name
 * into a dialog state that points at its tier-1 or tier-2 tab.
 */
package app.home

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.premium.SubscriptionViewModel
import app.remove.tasks.BillingManager
import app.remove.tasks.AppPreferences
import app.remove.tasks.ConfigRepository
import app.remove.tasks.HomeBannerCache
import app.lifecycle.IxveLioPrefs
import app.model.SnapService
import app.auth.ApiService
import app.home.state.HomeUiState
import app.home.state.LimitedDeal
import app.home.state.OnboardingUiState
import ads2.AdsManager

/**
 * Four constructor arguments go straight to SubscriptionViewModel; the banner cache is kept
 * privately and the AdsManager is exposed as a plain Java field.
 */
class LimitedDealViewModel(
    val savedStateHandle: SavedStateHandle,
    mLazyLayoutPinner: AppPreferences,
    mLifecycle: BillingManager,
    mActivityResultRegistry: Context,
    mStateSaver: ApiService,
    private val mSavedStateRegistryController: HomeBannerCache,
    @JvmField val mLifecycleRegistry: AdsManager
) : SubscriptionViewModel(mLazyLayoutPinner, mLifecycle, mActivityResultRegistry, mStateSaver) {

    /**
     * Starting state with empty service lists, no pro flag, no deal and a zero countdown, which
     * collectors see before anything updates it.
     */
    internal val _uiState = MutableStateFlow(
        HomeUiState(
            homeBanners = emptyList(),
            homeTier1Services = emptyList(),
            homeTier2Services = emptyList(),
            useCaseServiceItems = emptyList(),
            isProUser = false,
            isLimitedDealAvailable = false,
            startCountdownTimeMillis = 0L,
            limitedDealDurationMillis = 0L,
            giftBoxColor = null,
            limitedDeal = null
        )
    )
    internal val _onboardingState = MutableStateFlow(OnboardingUiState(null, true, 3, false, 0))
    internal val _pager = MutableStateFlow(PopupUiState(emptyList()))

    /**
     * Each loader runs in its own coroutine, so they start together and none waits for another to
     * finish; viewModelScope cancels them when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            loadHomeServices(this@LimitedDealViewModel, mActivityResultRegistry)
        }
        viewModelScope.launch {
            serviceSelection(this@LimitedDealViewModel)
        }
        viewModelScope.launch {
            observeConfigFlow(this@LimitedDealViewModel)
        }
        viewModelScope.launch {
            clearAdStates(this@LimitedDealViewModel)
        }
        viewModelScope.launch {
            onboardingFlow(this@LimitedDealViewModel)
        }
    }


    /**
     * Returns true only when the config asks for a popup and isPopup is set, in which case the
     * offer was queued. Example: showPopup true and isPopup false puts the offer on
     * _uiState.limitedDeal and returns false.
     */
    suspend fun checkLimitedDealPopup(viewModel: LimitedDealViewModel): Boolean {
        // A nonzero saved count, a missing plan list or no matching plan returns false before the
        // availability fields below are written.
        if (IxveLioPrefs.getSavedEnhanceVideoCount() != 0) return false

        val limitedDealConfig = ConfigRepository.getLimitedDealConfig()
        val showPopup = limitedDealConfig.shouldShowLimitedDealPopup()
        if (showPopup) {
            val plans = viewModel.subscriptionRepository.getPlans() ?: return false
            val plan = plans.firstOrNull { it.getCurrencyCode() == limitedDealConfig.planId } ?: return false
            val offer = LimitedDeal(
                startCountdownTimeMillis = IxveLioPrefs.getLimitedDealCountdownTimeMillis(),
                durationMillis = limitedDealConfig.durationMillis,
                discountText = plan.getDiscountLabel(),
                discountPercent = plan.getSavingsPercent(),
                planConfig = limitedDealConfig
            )
            if (limitedDealConfig.isPopup) {
                viewModel.enqueuePopup(offer)
            } else {
                viewModel._uiState.update { it.copy(limitedDeal = offer) }
            }
            Firebase.analytics.logEvent("LIMITED_DEAL_POPUP_LAUNCH", Bundle())
        }

        // Reached both when no popup is requested and after an offer is placed, so the countdown
        // fields refresh in either case.
        viewModel._uiState.update {
            it.copy(
                isLimitedDealAvailable = limitedDealConfig.isLimitedDealAvailable,
                startCountdownTimeMillis = IxveLioPrefs.getLimitedDealCountdownTimeMillis(),
                limitedDealDurationMillis = limitedDealConfig.durationMillis,
                giftBoxColor = limitedDealConfig.giftBoxBackgroundColor
            )
        }
        return showPopup && limitedDealConfig.isPopup
    }

    /**
     * Tier-1 matches win, and a tier-2 match counts only at index 0 to 2. Example: a service found
     * only at tier-2 index 4 yields null, while one at tier-1 index 1 yields isTier1Tab true and
     * index 1.
     */
    fun resolveTabSelection(service: String): OnboardingUiState? {
        val all = mutableListOf<SnapService>()
        all.addAll(_uiState.value.homeTier1Services)
        all.addAll(_uiState.value.homeTier2Services)
        val allServices = all.toList()
        val snapService = allServices.firstOrNull { it.serviceName == service }
        val tier1Index = _uiState.value.homeTier1Services.indexOfFirst { it.serviceName == service }.takeIf { it >= 0 }
        val tier2Index =
            _uiState.value.homeTier2Services.indexOfFirst { it.serviceName == service }.takeIf { it in 0..2 }
        // Elvis binds tighter than ==, so this tests whether both indexes are null.
        if (tier1Index ?: tier2Index == null) return null
        return OnboardingUiState(
            selectedSnapService = snapService,
            isTier1Tab = tier1Index != null,
            tier1Size = _uiState.value.homeTier1Services.size,
            isFromUseCase = true,
            selectedServiceIndex = tier1Index ?: tier2Index!!
        )
    }

    fun containsService(service: String): Boolean {
        return _uiState.value.containsService(service)
    }

    /**
     * Builds a new list with the popup appended last and swaps in a new PopupUiState, so
     * collectors receive a fresh value.
     */
    fun enqueuePopup(popup: PopupType) {
        val popups = _pager.value.popups.toMutableList()
        popups.add(popup)
        _pager.update { PopupUiState(popups) }
    }

    /** The popups the home screen shows, first one on top. */
    val popupUiState: MutableStateFlow<PopupUiState> get() = _pager

    /** The service dialog: the selected service tab, shown while its onboarding overlay is visible. */
    val serviceDialogState: MutableStateFlow<OnboardingUiState> get() = _onboardingState

    /** Drops the popup on top of the queue. */
    fun dismissPopup() = HomeActionDispatcher(this, 2).invoke()

    /** The deal countdown reached zero: clears the deal flag. */
    fun onLimitedDealEnded() = HomeActionDispatcher(this, 0).invoke()

    /** Hides the service dialog and stores that the home onboarding was shown. */
    @Suppress("UNCHECKED_CAST")
    fun dismissServiceDialog() {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared before it
        // completes.
        viewModelScope.launch(block = MarkOnboardingShown(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
