package splash

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import ads2.AdsManager
import app.auth.ApiService
import app.lifecycle.IxveLioPrefs
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.HomeBannerCache
import app.remove.tasks.SubscriptionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * State of the splash screen: loading shows the progress view, uiState carries where to go once
 * startup work is done (LoadingState, PremiumState or IdleState).
 */
class SplashViewModel(
    val appPreferences: AppPreferences,
    val billingManager: BillingManager,
    val context: Context,
    val apiService: ApiService,
    val bannerCache: HomeBannerCache,
    val adsManager: AdsManager,
    val subscriptionManager: SubscriptionManager,
) : ViewModel() {

    /** The state before startup has decided anything; the screen does nothing on it. */
    private object Starting : SplashUiState()

    val loading = MutableStateFlow(false)

    val uiState = MutableStateFlow<SplashUiState>(Starting)

    /** Connects billing and refreshes the purchases, so the premium state is current. */
    suspend fun initializeViewModel() {
        billingManager.connectAndWait()
        billingManager.queryPurchases()
    }

    /** True when the onboarding was already shown, so the splash goes on without it. */
    suspend fun awaitOnboardingDecision(activity: Activity): Boolean =
        IxveLioPrefs.getBooleanPref(activity, "IS_ONBOARDING_SHOWN", false)

    companion object {
        /** Resume entry of SplashVContinuation: runs initializeViewModel. */
        @JvmStatic
        fun loadStartupData(viewModel: SplashViewModel, continuation: Continuation<Any?>): Any? =
            (suspend { viewModel.initializeViewModel() }).startCoroutineUninterceptedOrReturn(continuation)

        /** Resume entry of SplashWContinuation: publishes where the splash goes next. */
        @JvmStatic
        fun emitDestination(viewModel: SplashViewModel, activity: Activity?, continuation: Continuation<Any?>): Any? =
            (suspend {
                val context: Context = activity ?: viewModel.context
                val showOnboarding = !IxveLioPrefs.getBooleanPref(context, "IS_ONBOARDING_SHOWN", false)
                viewModel.uiState.value = LoadingState(showOnboarding)
            }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
