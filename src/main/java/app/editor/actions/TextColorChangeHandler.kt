package app.editor.actions

import androidx.core.os.bundleOf
import app.color.parseColor
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem

class TextColorChangeHandler(
    private val activity: LayerEditorActivity,
) : (EditorMenuTextItem, String) -> Unit {
    override fun invoke(item: EditorMenuTextItem, newColor: String) {
        // The event is logged even when the color change is then skipped.
        Firebase.analytics.logEvent(
            "SNAP_BG_LAYER_EDITOR_CLICK_COLOR",
            bundleOf("color_code" to newColor)
        )
        val transformInfo = activity.getLayerTransformInfo(item.layerId)
        // Without current transform info the color change is dropped, so the rebuilt item always
        // carries the layer's live position rather than a stale one.
        if (transformInfo != null) {
            activity.applyLayerUpdate(
                item, item.copy(
                    textItem = item.textItem.copy(textColor = parseColor(newColor)),
                    transformInfo = transformInfo
                ), true
            )
        }
    }
}
