package premium

import androidx.lifecycle.MutableLiveData
import app.model.BillingPlan
import app.remove.tasks.BillingManager
import ixvelio.app.remove.data.LimitedDealConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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

/** The one-shot purchase events that close the plan screen (the view model's eventChannel). */
val PremiumViewModel.closeEvents: kotlinx.coroutines.flow.Flow<Any?>
    get() = eventChannel.receiveAsFlow()

/**
 * PremiumState has no field for the sheet's purchase result, so the result set through
 * copy(premiumResult = ...) is kept beside the state it was set on. The map holds its keys
 * strongly and matches them by equality: the copy equals the state the flow keeps (a state flow
 * keeps its old value when the new one is equal), so the result is found through either.
 */
private val premiumResults: MutableMap<PremiumState, AiArtViewModel?> =
    java.util.Collections.synchronizedMap(HashMap())

/** The purchase result set on this state, or null. */
val PremiumState.premiumResult: AiArtViewModel?
    get() = premiumResults[this]

/** A copy of the state that carries the given purchase result. */
fun PremiumState.copy(premiumResult: AiArtViewModel?): PremiumState =
    copy(screenMode = screenMode).also { premiumResults[it] = premiumResult }

private val sideEffectFlows: MutableMap<PremiumViewModel, kotlinx.coroutines.flow.MutableSharedFlow<AiArtViewModel>> =
    java.util.Collections.synchronizedMap(java.util.WeakHashMap())

/** One-shot purchase results of the view model, for whoever collects them. */
val PremiumViewModel.sideEffects: kotlinx.coroutines.flow.MutableSharedFlow<AiArtViewModel>
    get() = sideEffectFlows.getOrPut(this) { kotlinx.coroutines.flow.MutableSharedFlow(extraBufferCapacity = 1) }

/** Sends a one-shot result to the current collectors. */
suspend fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.publish(value: T) = emit(value)

/** Hands the purchase (and the plan it bought) on as the new premium status. */
@Suppress("UNCHECKED_CAST")
suspend fun PremiumViewModel.processPurchase(purchase: Pair<com.android.billingclient.api.Purchase, BillingPlan?>) =
    onPremiumStatusChanged(purchase as Pair<com.android.billingclient.api.Purchase, BillingPlan>)

/** Loads the plans, whose state the premium sheet shows. */
fun PremiumViewModel.observePremiumState() = refresh()

/** Looks at the current purchases and sends the purchased ones on the event channel. */
fun PremiumViewModel.collectPremiumEvents() {
    viewModelScope.launch { LoadPurchasesSuspend(this@collectPremiumEvents) }
}

/** Starts the purchase of the promoted plan, if there is one. */
fun PremiumViewModel.buyPremium(activity: androidx.fragment.app.FragmentActivity) {
    state.value.promotedBillingPlan?.let { launchPurchaseFlow(activity, it, true) }
}

/**
 * The plan screen's buy button: starts the purchase of the selected plan (withTrial is the free
 * trial toggle); without a selected plan nothing happens.
 */
fun PremiumViewModel.selectPlan(activity: androidx.fragment.app.FragmentActivity, plan: BillingPlan?, withTrial: Boolean) {
    plan?.let { launchPurchaseFlow(activity, it, withTrial) }
}
