package gesture

import android.view.View
import app.editor.graphic.BaseGraphicView

/**
 * Touch-down callbacks of a graphic view's GestureTouchHandler; kind 1 selects the touched graphic:
 * the container hides every boundary, then this graphic shows its own.
 */
class TranslateCallback(private val graphicView: BaseGraphicView, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            else -> {
                graphicView.listener?.hideAllBoundaries()
                graphicView.boundaryContainer.visibility = View.VISIBLE
            }
        }
    }
}
