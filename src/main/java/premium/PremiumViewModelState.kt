package premium

import androidx.lifecycle.MutableLiveData
import app.model.BillingPlan
import app.remove.tasks.BillingManager
import ixvelio.app.remove.data.LimitedDealConfig
import kotlinx.coroutines.flow.MutableStateFlow

/** The plan screen's state as the view model holds it (uiState). */
@Suppress("UNCHECKED_CAST")
val PremiumViewModel.state: MutableStateFlow<PremiumState>
    get() = uiState as MutableStateFlow<PremiumState>

/** The subscription status the plan screen shows and closes on (the view model's messages). */
@Suppress("UNCHECKED_CAST")
val PremiumViewModel.premiumStatus: MutableLiveData<PremiumUiState>
    get() = messages as MutableLiveData<PremiumUiState>

/** Loads the plans again (refresh). */
fun PremiumViewModel.loadPlans() = refresh()

/** A copy of the state with the given screen fields changed; isToggleOn is the toggle's switchOn. */
fun PremiumState.copy(
    screenMode: PlanType = this.screenMode,
    isToggleOn: Boolean = this.switchOn,
    selectedService: String? = this.selectedService,
    subscription: PremiumUiState? = this.subscription,
): PremiumState = PremiumState(
    allBillingPlans, billingPlans, subscription, screenMode, promotedBillingPlan, selectedBillingPlan,
    toggleFreeTrialEnabled, isToggleOn, startCountdownMillis, durationMillis, limitedDealExpiryDate,
    selectedService, limitedDealConfig,
)

/** The screen kinds the plan loader branches on are the PlanType modes. */
typealias PremiumScreenType = PlanType

/** The screen's mode. */
val PremiumState.kind: PlanType
    get() = screenMode

/** Loading and error events of the premium screens (the view model's loadingState). */
@Suppress("UNCHECKED_CAST")
val PremiumViewModel.events: MutableStateFlow<PremiumEvent>
    get() = loadingState as MutableStateFlow<PremiumEvent>

/** The same loading and error events, as handleLoading names them. */
val PremiumViewModel.event: MutableStateFlow<PremiumEvent>
    get() = events

/** The billing manager behind the view model. */
val PremiumViewModel.billing: BillingManager
    get() = subscriptionRepository

/** The plan's store product id (BillingPlan names it getCurrencyCode). */
val BillingPlan.productId: String?
    get() = currencyCode

/**
 * A copy of the state with the loaded plans, the chosen plans and the limited-deal timing set;
 * promotedPlan and showToggle are the plan selector's names for existingSubscriptionItem and
 * autoShowTrial.
 */
fun PremiumState.copy(
    planList: List<BillingPlan>? = this.allBillingPlans as List<BillingPlan>?,
    planListFiltered: List<BillingPlan>? = this.billingPlans as List<BillingPlan>?,
    selectedPlan: BillingPlan? = this.selectedBillingPlan,
    existingSubscriptionItem: BillingPlan? = this.promotedBillingPlan,
    promotedPlan: BillingPlan? = existingSubscriptionItem,
    autoShowTrial: Boolean = this.toggleFreeTrialEnabled,
    showToggle: Boolean = autoShowTrial,
    countdownTime: Long = this.startCountdownMillis,
    dailyResetTime: Long = this.durationMillis,
    expiryDate: String? = this.limitedDealExpiryDate,
    planConfig: LimitedDealConfig? = this.limitedDealConfig,
): PremiumState = PremiumState(
    planList, planListFiltered, subscription, screenMode, promotedPlan, selectedPlan,
    showToggle, switchOn, countdownTime, dailyResetTime, expiryDate, selectedService, planConfig,
)
