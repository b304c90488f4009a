/*
 * Passes a tapped popup-menu item and the layer view's id to the preview's more-callback, if one
 * is set, then dismisses the popup.
 */
package app.ui.preview

import android.view.View
import android.widget.PopupWindow
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView

/**
 * Click listener for popup menu items.
 */
class PopupItemClickListener(
    private val preview: EditorPreviewView,
    private val anchor: View,
    private val popupWindow: PopupWindow
) : (View) -> Unit {
    override fun invoke(v: View) {
        val moreCallback = preview.moreCallback
        moreCallback?.invoke(v, anchor.id)
        popupWindow.dismiss()
    }
}
