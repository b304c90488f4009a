/*
 * Holds the daily save-limit state and watermark state, and turns billing results into stored
 * preferences. Construction works out whether a watermark applies, then launches coroutines that
 * load today's save counter, bump refreshTrigger and run combineSubscriptionFlows.
 * onPurchasesUpdated passes the first purchase to onPremiumStatusChanged. That method writes
 * premium flags, purchase details and an expiry time to preferences, and schedules refreshState
 * for when the expiry passes. Errors reach collectors through a channel exposed as eventFlow,
 * while loading and idle states replace the value of uiStateFlow.
 */
package app.premium

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ApiService
import app.model.BillingPlan
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.RemoteConfig
import app.serialization.ActionsHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.editor.models.AvailableSavingCounter
import prefs.PrefsStore
import http2.AppContextProvider
import app.lifecycle.IxveLioPrefs
import app.lifecycle.StoreProUserFlag
import ixvelio.app.remove.data.DailyLimitUsageConfig
import ixvelio.app.remove.data.SaveCounter
import ixvelio.app.remove.network.model.CustomResult
import app.ui.state.ErrorAction
import app.ui.state.ErrorKind
import app.ui.state.ErrorModel
import app.ui.state.ErrorState
import app.ui.state.GenericErrorState
import app.ui.state.IdleState
import app.ui.state.InitialState
import app.ui.state.LoadingState
import app.ui.state.NoConnectionState
import app.ui.state.TimeoutState
import app.ui.state.UiState
import app.ui.state.UiEvent
import app.datastore.saveCounterJson
import app.datastore.toSaveCounter
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import java.util.Calendar
import java.util.Date
import bq.p_2
import bq.q_2

open class SubscriptionViewModel(
    open val bitmapHandler: AppPreferences,
    open val subscriptionRepository: BillingManager,
    @JvmField val context: Context,
    private val call: ApiService,
) : ViewModel() {

    val apiService: ApiService get() = call
    /**
     * Lazy, so RemoteConfig is first queried when isDailyLimitReached reads .value, not at
     * construction.
     */
    @JvmField val dailyLimitConfig = lazy { RemoteConfig.getDailyLimitUsageConfig() }
    /**
     * Stays null until the first loadDailyLimits coroutine finishes; isDailyLimitReached treats
     * null as "not reached".
     */
    var saveCounter: SaveCounter? = null

    val uiStateFlow = MutableStateFlow<UiEvent>(InitialState.INSTANCE)

    /**
     * Created with no capacity argument, so it is a rendezvous channel: send suspends until a
     * collector of eventFlow takes the value.
     */
    @JvmField val errorChannel = Channel<UiState>()
    /**
     * receiveAsFlow hands each value to only one collector, so two collectors split the errors
     * between them rather than both seeing each one.
     */
    val eventFlow: Flow<UiState> = errorChannel.receiveAsFlow()
    /**
     * Only its change matters: refreshState adds 1 each time, so observers see a new value on
     * every refresh.
     */
    val refreshTrigger = MutableStateFlow(0)
    @JvmField val _subscriptionInfo = MutableStateFlow(AvailableSavingCounter(null, null))
    /** The value fetchSaveCounter last gave (updateCounterFromWork), 0 before the first. */
    @JvmField val _saveCounterFlow = MutableStateFlow(0)
    val watermarkEnabled = MutableStateFlow(false)

    /**
     * The watermark is on only if remote config enables it, the watermark is allowed, the user is
     * eligible and the watch-ads opt-out pref is false. This is the same test
     * refreshWatermarkState repeats later.
     */
    init {
        // Initialize watermark state based on current subscription status and watch ads state
        val shouldEnableWatermark = run {
            val bool = ActionsHelper.isTrue(RemoteConfig.getFetchConfig().enableWaterMark)
            bool && RemoteConfig.isWatermarkAllowed() && IxveLioPrefs.isWatermarkEligible() &&
                !IxveLioPrefs.getBooleanPref(
                    AppContextProvider.application(),
                    "disable_watermark_by_watch_ads",
                    false
                )
        }
        watermarkEnabled.value = shouldEnableWatermark
        viewModelScope.launch {
            loadDailyLimits()
        }
        viewModelScope.launch {
            refreshState()
        }
        // Each of the three tasks runs in its own coroutine, so their completion order is not
        // fixed.
        viewModelScope.launch { combineSubscriptionFlows() }
    }

    /**
     * WhileSubscribed(5000) keeps the upstream flow running for five seconds after the last
     * subscriber leaves, so a quick resubscribe reuses it.
     */
    fun asLiveState(flow: Flow<*>, initialValue: Any?): StateFlow<Any?> {
        return flow.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue
        )
    }

    companion object {

        fun isDailyLimitReached(
            viewModel: SubscriptionViewModel,
            taskName: String
        ): Boolean {
            val cfg = viewModel.saveCounter
            // Premium users, and any call made before the counter is loaded, always get false.
            return if (IxveLioPrefs.isPremium() || cfg == null) {
                false
            } else {
                // A task with no configured limit gets false. With a limit of 3, a stored count of
                // 3 gives true and a count of 2 gives false.
                val counter = viewModel.dailyLimitConfig.value.getCounter(taskName)
                counter?.let { limit ->
                    cfg.getCounter(taskName) >= limit
                } ?: false
            }
        }

    }

    fun loadDailyLimits() {
        viewModelScope.launch {
            // Reads the stored counter from the DataStore snapshot once, by taking the first
            // emission.
            val savedCounter = PrefsStore.getDataStore2(context).data.first().saveCounterJson().toSaveCounter()
            // Compares year, month and day in the default time zone, so a counter saved at 23:59
            // no longer matches at 00:01 the next day.
            if (Date(savedCounter.day).year == Date().year && Date(savedCounter.day).month == Date().month && Date(savedCounter.day).date == Date().date) {
                saveCounter = savedCounter
            } else {
                // On a new day the in-memory counter and the persisted one are both replaced with
                // a fresh counter stamped with the current time.
                saveCounter = SaveCounter(System.currentTimeMillis(), 0, 0)
                IxveLioPrefs.saveCounter(SaveCounter(System.currentTimeMillis(), 0, 0))
            }
        }
    }

    /**
     * Both steps launch their own coroutines, so the trigger bump and the counter reload may
     * finish in either order.
     */
    fun refreshState() {
        viewModelScope.launch {
            refreshTrigger.value += 1
        }
        loadDailyLimits()
    }

    fun sendEvent(error: ErrorState) {
        // trySend does not suspend. On this rendezvous channel it delivers only if a collector is
        // already waiting, and otherwise the error is dropped.
        errorChannel.trySend(error)
    }

    suspend fun emitResultError(error: CustomResult.Error) {
        // 1600 maps to NoConnectionState and 1500 to TimeoutState. Every other code, 1400
        // included, maps to the same GenericErrorState.
        val model = when (error.errorCode) {
            1600 -> NoConnectionState()
            1500 -> TimeoutState()
            1400 -> GenericErrorState(null, null, 62)
            else -> GenericErrorState(null, null, 62)
        }
        errorChannel.send(model)
    }

    suspend fun emitFailure(code: Int, callback: ErrorAction) {
        // Same code split as emitResultError, but it produces an ErrorModel that carries the retry
        // callback.
        val kind = when (code) {
            1600 -> ErrorKind.NETWORK
            1500 -> ErrorKind.SERVER_OUTAGE
            else -> ErrorKind.API
        }
        errorChannel.send(ErrorModel(kind, null, callback))
    }

    fun resetState() {
        uiStateFlow.update { IdleState.INSTANCE }
    }

    fun refreshWatermarkState() {
        val enabled = ActionsHelper.isTrue(RemoteConfig.getFetchConfig().enableWaterMark) &&
            RemoteConfig.isWatermarkAllowed() && IxveLioPrefs.isWatermarkEligible() &&
            !IxveLioPrefs.getBooleanPref(
                AppContextProvider.application(),
                "disable_watermark_by_watch_ads",
                false
            )
        watermarkEnabled.value = enabled
    }

    /** A change of the premium flag: premium users get no watermark, others get it re-evaluated. */
    fun updateIsPremium(isPremium: Boolean) {
        if (isPremium) watermarkEnabled.value = false else refreshWatermarkState()
    }

    suspend fun onPremiumStatusChanged(billingPlan: Pair<Purchase, BillingPlan>?) {
        // A null pair, for example from an empty purchase list, means the user is treated as not
        // premium.
        val isPremium = billingPlan != null
        // The access-token expiry is reset to 0 only when the stored premium flag disagrees with
        // the new status.
        if (IxveLioPrefs.isPremium() != isPremium) {
            IxveLioPrefs.putLongPref(0L, AppContextProvider.application(), "ACCESS_TOKEN_EXPIRED_AT")
        }
        // Sync runs only on a change to premium, while a non-premium status is synced every time.
        if (!IxveLioPrefs.isPremium() && isPremium) {
            IxveLioPrefs.syncPremiumStatus(true)
        }
        if (!isPremium) {
            IxveLioPrefs.syncPremiumStatus(false)
        }
        val bool = isPremium
        PrefsStore.getDataStore2(AppContextProvider.application()).edit(
            StoreProUserFlag(bool)
        )
        // The user property reads IxveLioPrefs.isPremium() after the sync above, so it reflects
        // the updated flag.
        bf.a_2.a().setUserProperty("is_premium", IxveLioPrefs.isPremium().toString())
        val logger = ev.c_2.a
        logger.i("LogService")
        logger.a("Premium Plan status activated? :$isPremium")
        val plan = billingPlan?.second
        // Without a plan, isInAppProduct is null and the lifetime flag is stored as false.
        val isLifetimePlan = ActionsHelper.isTrue(plan?.isInAppProduct)
        IxveLioPrefs.putBooleanPref(AppContextProvider.application(), "IS_LIFETIME", isLifetimePlan)
        // Every purchase field below falls back to an empty string when there is no purchase, so
        // the previous values are overwritten rather than left in place.
        val title = plan?.title2 ?: ""
        IxveLioPrefs.putStringPref(AppContextProvider.application(), "SUBSCRIPTION_TYPE", title)
        val purchase = billingPlan?.first
        val productId = purchase?.b()?.firstOrNull() ?: ""
        IxveLioPrefs.putStringPref(AppContextProvider.application(), "PRODUCT_ID", productId)
        val token = purchase?.purchaseToken ?: ""
        IxveLioPrefs.putStringPref(AppContextProvider.application(), "PURCHASE_TOKEN", token)
        val orderId = purchase?.orderId ?: ""
        IxveLioPrefs.putStringPref(AppContextProvider.application(), "ORDER_ID", orderId)
        val packageName = purchase?.packageName ?: ""
        val productId2 = purchase?.b()?.firstOrNull() ?: ""
        val rawUrl = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"
        // The product id fills the first %s and the package name the second. Without a purchase,
        // both are empty strings.
        val formattedUrl = String.format(rawUrl, productId2, packageName)
        IxveLioPrefs.putStringPref(
            AppContextProvider.application(),
            "SUBSCRIPTION_MANAGEMENT_URL",
            formattedUrl
        )

        val purchaseTime = purchase?.purchaseTime
        val billingPeriod = plan?.billingPeriod
        // The expiry is computed only when both the purchase time and the plan's billing period
        // are known; otherwise SUBSCRIPTION_EXPIRED_AT is left untouched.
        if (purchaseTime != null && billingPeriod != null) {
            val purchaseDate = Date(purchaseTime)
            val parsedDuration = try {
                p_2.g(billingPeriod)
            } catch (e: Exception) {
                val errorLogger = ev.c_2.a
                errorLogger.i("LogService")
                errorLogger.e(e, "Unable to parse duration $billingPeriod")
                // Falls back to a period of seven days
                p_2(intArrayOf(0, 0, 0, 7, 0, 0, 0, 0), q_2.c())
            }
            val calendar = Calendar.getInstance()
            calendar.time = purchaseDate
            // Calendar field 1 is YEAR and field 2 is MONTH, so years and then months of the
            // parsed duration are added to the purchase date.
            calendar.add(1, parsedDuration.f())
            calendar.add(2, parsedDuration.e())
            val unit = q_2.f

            val durationMap = parsedDuration.a
            val daysToAdd = durationMap.a(parsedDuration, unit)

            // Fields 5, 10 and 12 are DAY_OF_MONTH, HOUR and MINUTE, filled from the parsed
            // duration through durationMap.a.
            calendar.add(5, daysToAdd)
            calendar.add(10, durationMap.a(parsedDuration, q_2.g))
            calendar.add(12, durationMap.a(parsedDuration, q_2.h))
            val expiryMillis = calendar.timeInMillis

            IxveLioPrefs.putLongPref(expiryMillis, AppContextProvider.application(), "SUBSCRIPTION_EXPIRED_AT")
            val expiryTimestamp = calendar.timeInMillis
            val systemTime = System.currentTimeMillis()
            val remainingDelay = expiryTimestamp - systemTime
            // Worked example: an expiry one hour ahead gives a delay of 3,600,000 ms, and
            // refreshState runs then. If the expiry has already passed, no refresh is scheduled.
            if (remainingDelay > 0L) {
                viewModelScope.launch {
                    delayedRefreshContinuation(remainingDelay, this@SubscriptionViewModel)
                }
            }
        }
        // Runs only for a premium status. The stored Firebase JWT token is emptied after the
        // session prefs are cleared and awaitPrefsApply returns.
        if (isPremium) {
            val firebaseApp = com.google.firebase.FirebaseApp.e("sign_in_firebase")
            FirebaseAuth.getInstance(firebaseApp).b()
            IxveLioPrefs.clearFirebaseSession(false)
            IxveLioPrefs.awaitPrefsApply(0L)
            IxveLioPrefs.setFirebaseJwtToken("")
        }
    }

    fun setBusy(isRunning: Boolean) {
        // Replaces any earlier state, so a later resetState or setBusy call overwrites this one.
        uiStateFlow.update { LoadingState(isRunning) }
    }

    fun setLoading(isLoading: Boolean) = setBusy(isLoading)

    open fun onPurchasesUpdated(purchaseToBillingPlans: List<Pair<Purchase, BillingPlan>>) {
        viewModelScope.launch {
            // Only the first purchase in the list is used, and an empty list is handled as a
            // non-premium status.
            onPremiumStatusChanged(purchaseToBillingPlans.firstOrNull())
        }
    }

}
