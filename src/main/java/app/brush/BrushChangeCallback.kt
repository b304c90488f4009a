/*
 * No-argument callback choosing by kind: 0 fires the view's optional onBrushChange; any other kind
 * rescales its brushes to the image.
 */
package app.brush

import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView

class BrushChangeCallback(
    private val view: IxveLioPadView,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> view.onBrushChange?.invoke()
            else -> IxveLioPadView.rescaleBrushesToImage(view)
        }
    }
}
