package common

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs action once, on the first layout pass in which the view has a size (both sides above 0),
 * so it can read measuredWidth/measuredHeight.
 */
fun View.afterMeasured(action: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                action(this@afterMeasured)
            }
        }
    })
}
