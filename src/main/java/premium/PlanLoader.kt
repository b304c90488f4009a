/*
 * Loads the premium plan list for the screen. It reads plan entries from RemoteConfig and keeps
 * the shown ones with non-empty product ids. It then makes sure billing is connected, reads the
 * first value of billing.purchaseList, and writes the matching plans, a featured plan and a
 * default selection into viewModel.state. ShowLoading is emitted first and HideLoading on every
 * return path. APIError is emitted when no product ids remain, when the connection cannot be
 * started, or when the purchase list is empty.
 */
package premium

import app.lifecycle.AppPrefs
import app.remove.tasks.PlanOrderComparator
import app.remove.tasks.RemoteConfig
import app.serialization.ActionsHelper
import app.util.IndexComparator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Loads available plans from remote config and Play Billing,
 * then updates the ViewModel state with the resolved plans.
 */
class PlanLoader(
    private val viewModel: PremiumViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form refresh() launches; the continuation argument is unused. */
    constructor(viewModel: PremiumViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    /**
     * The scope is not used; invoking the object simply runs load().
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.events.emit(PremiumEvent.ShowLoading)

        val planBundle = RemoteConfig.getPremiumPlans()
        // Ids come from visible plans ordered by IndexComparator(11); a null productId becomes an
        // empty string, so the last filter drops it.
        val productIds = planBundle?.filter { it.show }
            ?.sortedWith(IndexComparator(11))
            ?.map { it.productId ?: "" }
            ?.filter { it.isNotEmpty() }

        // A null config or a list with no usable id ends the load here, and viewModel.state is
        // never updated.
        if (productIds.isNullOrEmpty()) {
            viewModel.events.emit(PremiumEvent.HideLoading)
            viewModel.events.emit(PremiumEvent.APIError)
            return
        }

        val billing = viewModel.billing
        // A connection is started only when billing is not ready; on success observeState() is
        // called, and on failure HideLoading and APIError are emitted before the method goes on to
        // read purchaseList.
        if (!billing.isReady) {
            if (billing.startConnection()) {
                billing.observeState()
            } else {
                viewModel.events.emit(PremiumEvent.HideLoading)
                viewModel.events.emit(PremiumEvent.APIError)
            }
        }

        // Only the first emitted value is used; a null value skips the error branch and leaves an
        // empty filtered list and null plans in state.
        val purchasedPlans = billing.purchaseList.first()

        // A non-null but empty list is treated as an error, and the state keeps its previous
        // plans.
        if (purchasedPlans != null && purchasedPlans.isEmpty()) {
            viewModel.events.emit(PremiumEvent.APIError)
        } else {
            // Keeps only purchases whose productId is a configured id; for example, ids [a, b]
            // with purchases for a and c keep only a.
            val sortedPurchases = purchasedPlans
                ?.filter { it.productId in productIds }
                ?.sortedWith(PlanOrderComparator(productIds, 2))

            val limitedDealConfig = RemoteConfig.getLimitedDealConfig()

            // On LIMITED_DEAL the plan named by limitedDealConfig.planId is searched in the
            // unfiltered list, so it may be one the id filter dropped. Otherwise the first
            // filtered plan flagged isOpenAppPopup is picked. Both fall back to the first filtered
            // plan.
            val limitedDealPlan = if (viewModel.state.value.kind == PremiumScreenType.LIMITED_DEAL) {
                purchasedPlans?.find { limitedDealConfig.planId == it.productId }
                    ?: sortedPurchases?.firstOrNull()
            } else {
                sortedPurchases?.find {
                    ActionsHelper.isTrue(it.premiumPlan?.isOpenAppPopup)
                } ?: sortedPurchases?.firstOrNull()
            }

            // POPUP, LIMITED_DEAL and FORCE_PRO preselect the featured plan; every other screen
            // kind preselects the first filtered plan.
            val defaultPlan = when (viewModel.state.value.kind) {
                PremiumScreenType.POPUP,
                PremiumScreenType.LIMITED_DEAL,
                PremiumScreenType.FORCE_PRO -> limitedDealPlan
                else -> sortedPurchases?.firstOrNull()
            }

            // Auto-showing the trial needs both the onboarding showToggle and the featured plan's
            // free trial to pass ActionsHelper.isTrue.
            val autoShowTrialDialog = ActionsHelper.isTrue(RemoteConfig.getOnboardingPlanConfig()?.showToggle) &&
                    ActionsHelper.isTrue(limitedDealPlan?.hasFreeTrial())

            viewModel.state.update {
                it.copy(
                    planList = purchasedPlans,
                    planListFiltered = sortedPurchases ?: emptyList(),
                    selectedPlan = defaultPlan,
                    existingSubscriptionItem = limitedDealPlan,
                    autoShowTrial = autoShowTrialDialog,
                    countdownTime = AppPrefs.getLimitedDealCountdownTimeMillis(),
                    dailyResetTime = limitedDealConfig.durationMillis,
                    expiryDate = limitedDealConfig.expiryDateString,
                    planConfig = limitedDealConfig
                )
            }
        }

        viewModel.events.emit(PremiumEvent.HideLoading)
    }
}
