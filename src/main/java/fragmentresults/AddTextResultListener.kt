package fragmentresults

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import app.editor.layer.GraphicItemFactory
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import sd.Li.cZzbztsphk

/**
 * The add-text dialog's result handler of the layer editor (kind 20): the TextItem the dialog
 * sends replaces the text of item (keeping the layer's live transform), or becomes a new text
 * layer when item is null. A result without a TextItem changes nothing.
 */
class AddTextResultListener(
    private val kind: Int,
    private val item: EditorMenuTextItem?,
    private val activity: LayerEditorActivity,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            20 -> {
                @Suppress("DEPRECATION")
                val textItem = result.getParcelable<TextItem>(cZzbztsphk.PlqIC) ?: return
                if (item != null) {
                    val transformInfo = activity.getLayerTransformInfo(item.layerId) ?: return
                    activity.applyLayerUpdate(item, item.copy(textItem = textItem, transformInfo = transformInfo), true)
                } else {
                    activity.addLayer(
                        GraphicItemFactory.createTextItem(activity, textItem, activity.aspectRatio, View.generateViewId())
                    )
                }
            }
        }
    }
}
