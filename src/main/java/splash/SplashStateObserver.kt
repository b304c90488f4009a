/*
 * Routes each loading value through SplashRouteCoroutine; because loading is a StateFlow, this
 * suspends until the caller's scope is cancelled.
 */
package splash

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.splash.SplashScreenActivity

/**
 * Collects [SplashViewModel.loading] for the splash screen.
 */
internal object SplashStateObserver {

    suspend fun run(activity: SplashScreenActivity) =
        activity.viewModel.loading.collectLatest(SplashRouteCoroutine(activity, null) as suspend (Boolean) -> Unit)
}
