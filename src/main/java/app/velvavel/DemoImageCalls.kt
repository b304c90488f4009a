package app.velvavel

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The demo loaders (LoadDemoBeforeImage, LoadDemoResultImage, LoadScanResponseCoroutine) are
// coroutine lambdas; Kotlin callers run them by these calls, in the caller's context, and get
// what they load.

/** Runs LoadDemoBeforeImage: the bundled before image of demo index. */
@Suppress("UNCHECKED_CAST")
suspend fun LoadDemoBeforeImage(environment: VelvaVelEnvironment, index: Int): Bitmap? = coroutineScope {
    (LoadDemoBeforeImage(environment, index, null) as suspend CoroutineScope.() -> Any?).invoke(this) as Bitmap?
}

/** Runs LoadDemoResultImage: the bundled result image of demo index. */
@Suppress("UNCHECKED_CAST")
suspend fun LoadDemoResultImage(environment: VelvaVelEnvironment, index: Int): Bitmap? = coroutineScope {
    (LoadDemoResultImage(environment, index, null) as suspend CoroutineScope.() -> Any?).invoke(this) as Bitmap?
}

/** Runs LoadScanResponseCoroutine: the bundled scan response of demo index. */
@Suppress("UNCHECKED_CAST")
suspend fun LoadScanResponseCoroutine(environment: VelvaVelEnvironment, index: Int): Any? = coroutineScope {
    (LoadScanResponseCoroutine(environment, index, null) as suspend CoroutineScope.() -> Any?).invoke(this)
}
