/*
 * Feeds each splash UI state to SplashEffectCoroutine for this activity; collectLatest cancels a
 * still-running handler once a newer state arrives.
 */
package splash

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.splash.SplashScreenActivity

internal object SplashEffectCollector {

    /**
     * Collects the UI state of the splash screen.
     */
    suspend fun run(activity: SplashScreenActivity) =
        activity.viewModel.uiState.asStateFlow().collectLatest(SplashEffectCoroutine(activity, null) as suspend (SplashUiState) -> Unit)
}
