/*
 * A click handler that switches the result view's slider mode: kind 0 shows the origin, 1 the
 * comparison, and any other value the result.
 */
package app.trimmer

import android.view.View
import ixvelio.app.remove.screen.video.enhance.view.VideoEnhancerResultSelectionView

class SelectionClickAction(
    private val kind: Int,
    private val view: VideoEnhancerResultSelectionView
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (kind) {
            0 -> view.setSelection(SliderMode.ORIGIN)
            1 -> view.setSelection(SliderMode.COMPARE)
            else -> view.setSelection(SliderMode.RESULT)
        }
    }
}
