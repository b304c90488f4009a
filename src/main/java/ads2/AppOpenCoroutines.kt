package ads2

import ads2.loadAppOpenAd as loadAppOpenAdAndWait
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AppOpenAdManager.loadAppOpenAd launches: one load through the suspending
 * loadAppOpenAd of AppOpenLoadCoroutine.kt. The completion handed in by the launcher is not used.
 */
class AppOpenLoadCoroutine(private val manager: AppOpenAdManager, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadAppOpenAdAndWait()
    }
}

/** The coroutine AppOpenAdManager launches on each app start: showAppOpenAd of AppOpenShowCoroutine.kt. */
class AppOpenShowCoroutine(private val manager: AppOpenAdManager, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.showAppOpenAd()
    }
}
