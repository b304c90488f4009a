package ui

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import app.ui.util.viewScope
import kotlinx.coroutines.CoroutineScope

/** The view's own main-thread scope, cancelled when the view leaves its window. */
fun View.getViewScope(): CoroutineScope = viewScope

/** dp in pixels with the system display density. */
fun dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, android.content.res.Resources.getSystem().displayMetrics)

/** Clips a view to its bounds with corners of the given radius in pixels. */
class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
