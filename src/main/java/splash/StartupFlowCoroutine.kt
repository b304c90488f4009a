/*
 * Runs app startup and publishes the result only through the view model's loading and uiState
 * flows, which the splash screen collects. The order is: set loading, start a user sync and an
 * auth listener when auth.f is set, wait for the config fetch and view model init together, clear
 * cached banner assets, prepare ads, then ask the view model about onboarding. loading becomes
 * false only on the final path, after all earlier steps return.
 */
package splash

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.lifecycle.IxveLioPrefs
import http2.AppContextProvider
import app.remove.tasks.AuthStateListener
import app.remove.tasks.HomeBannerCache
import app.remove.tasks.RemoteConfig

/**
 * Handles the full startup and splash-screen lifecycle logic.
 */
internal object StartupFlowCoroutine {

    /**
     * Executes the full app startup flow and determines navigation destination.
     */
    suspend fun run(
        viewModel: SplashViewModel,
        activity: Activity,
    ) {
        val loadingState: MutableStateFlow<Boolean> = viewModel.loading
        val uiState: MutableStateFlow<SplashUiState> = viewModel.uiState

        // Set before any work starts, so observers see loading for the whole startup.
        loadingState.update { true }

        val auth = FirebaseAuth.getInstance(com.google.firebase.FirebaseApp.e("sign_in_firebase"))
        if (auth.f != null) {
            // Launched in viewModelScope and never awaited, so the sync may still be running after
            // this flow finishes.
            viewModel.viewModelScope.launch {
                UserInfoSyncCoroutine.run(viewModel)
            }
            val authStateListener = AuthStateListener(viewModel.subscriptionManager)
            FirebaseAuth.getInstance(com.google.firebase.FirebaseApp.e("sign_in_firebase")).addAuthStateListener(authStateListener)
        }

        // Returns only after both the config job and the init job finish; join does not rethrow
        // the config job's outcome, while await rethrows an init failure.
        coroutineScope {
            LaunchAndAwaitCoroutine.run(this, viewModel)
        }

        val bannerCache: HomeBannerCache = viewModel.bannerCache

        // runCatching discards any exception from cache clearing, so a failure here does not stop
        // ads setup or the onboarding decision.
        runCatching {
            bannerCache.clearBannerCache()
            bannerCache.clearLottieCache()

            val remoteConfig: RemoteConfig = RemoteConfig

            remoteConfig.limitedDealConfig.let { config ->
                if (config.isLimitedDealAvailable) {
                    config.iamBgUrl?.let { bannerCache.clearImageCache(it) }
                    config.proPageBgUrl?.let { bannerCache.clearImageCache(it) }
                    config.bottomBannerUrl?.let { bannerCache.clearImageCache(it) }
                }
            }
        }

        viewModel.adsManager.initAds(activity)

        // Both checks run after initAds; the interstitial and app-open loads are skipped whenever
        // ads are not ready.
        if (viewModel.adsManager.isAdsReady()) {
            viewModel.adsManager.interstitialAd.value.loadAd()
            viewModel.adsManager.interstitialAdFallback.value.loadAd()
            viewModel.adsManager.interstitialAdLate.value.loadAd()
        }

        if (viewModel.adsManager.isAdsReady()) {
            viewModel.adsManager.appOpenManager.loadAppOpenAd()
        }

        val isOnboardingShown: Boolean =
            IxveLioPrefs.getBooleanPref(
                AppContextProvider.appContext(),
                "IS_ONBOARDING_SHOWN",
                false,
            )

        // This branch is disabled; the flow always continues below.
        if (false && !isOnboardingShown) {

            loadingState.update { false }
            uiState.update { IdleState.INSTANCE }

            return
        }

        // May suspend; the view model's answer is negated before it is wrapped in LoadingState.
        val shouldShowOnboarding = !viewModel.awaitOnboardingDecision(activity)

        loadingState.update { false }

        uiState.update {
            LoadingState(shouldShowOnboarding)
        }
    }
}
