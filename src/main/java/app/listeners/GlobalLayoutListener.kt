package app.listeners

import android.view.View
import android.view.ViewTreeObserver

/**
 * Global layout listener group: [kind] selects the body. Kind 1 waits for the view's first layout,
 * removes itself and hands the laid-out view to [callback].
 */
class GlobalLayoutListener(
    val view: View,
    val callback: (Any?) -> Unit,
    val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            1 -> {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback(view)
            }
            else -> error("unknown listener kind $kind")
        }
    }
}
