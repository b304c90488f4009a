/*
 * A click handler that selects a quality on the given view: replaceWith 0 picks FHD, and every
 * other value, negative ones included, picks 2K.
 */
package app.trimmer

import android.view.View
import ixvelio.app.remove.screen.video.enhance.view.QualitySelectionView

class QualityOptionClick(
    private val replaceWith: Int,
    private val view: QualitySelectionView
) : (View) -> Unit {
    override fun invoke(p1: View) {
        QualitySelectionView.selectQuality(
            view,
            when (replaceWith) {
                0 -> VideoQuality.QUALITY_FHD
                else -> VideoQuality.QUALITY_2K
            }
        )
    }
}
