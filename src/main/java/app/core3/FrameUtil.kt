/*
 * Creates Handlers for a given Looper that prefer asynchronous delivery, meaning their messages
 * are not held back by synchronous barriers. A main-looper dispatcher is built from such a handler
 * once, when the object is first used. Any exception during that creation is caught by
 * runCatching, so the dispatcher is null instead of failing the object's initialization.
 */
package app.core3

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object FrameUtil {

    const val ZERO = 0
    @Volatile private var choreographer: Choreographer? = null

    /** Dispatcher gắn với main looper; null nếu không tạo được. */
    private val mainDispatcher: HandlerDispatcher? = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // On API 28 and later, the public createAsync factory is called reflectively with no
        // receiver because it is static.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                // Below API 28, this looks up the three-argument constructor, whose final true
                // flag marks the handler as asynchronous.
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                ctor.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // Only NoSuchMethodException falls back to an ordinary synchronous handler, so
                // other reflection errors propagate to the caller.
                Handler(looper)
            }
        }
    }
}
