package views

import android.view.View

/**
 * Fades [view] in over [duration] ms, then runs [onEnd].
 */
fun animateView(view: View, duration: Long, onEnd: () -> Unit) {
    view.alpha = 0f
    view.animate().alpha(1f).setDuration(duration).withEndAction { onEnd() }.start()
}
