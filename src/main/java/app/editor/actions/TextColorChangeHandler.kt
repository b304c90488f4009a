/*
 * Handles a colour pick on a text menu view, which must be an EditorMenuTextView. The colour is
 * formatted as a hex string and logged to Firebase Analytics. It is then parsed back and written
 * into the layer's text item through applyLayerUpdate.
 */
package app.editor.actions

import android.view.View
import androidx.core.os.bundleOf
import app.serialization.ActionsHelper.formatHexColor
import app.color.parseColor
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextView

class TextColorChangeHandler(
    private val activity: LayerEditorActivity,
) : (View, Int) -> Unit {
    override fun invoke(view: View, color: Int) {
        val item = (view as EditorMenuTextView).item
        val newColor = color.formatHexColor()
        Firebase.analytics.logEvent(
            "SNAP_BG_LAYER_EDITOR_CLICK_COLOR",
            bundleOf("color_code" to newColor)
        )
        val transformInfo = activity.getLayerTransformInfo(item.layerId)
        // Without a current transform for the layer, only the analytics event is sent and nothing
        // is updated.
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
