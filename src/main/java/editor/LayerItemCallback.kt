package editor

import android.view.View
import app.undoredo.AdjustSource
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerTab
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import ixvelio.menu.click.EditorMenuItem

/**
 * Two-value callbacks of the layer editor's menus and preview, chosen by kind: 1 background menu,
 * 2 image menu, 9 text menu and 5 layer list (clicked view and item), 3 image colour (item and
 * colour string), 4 the preview's more menu (clicked option and layer id), 6 outline and 8 shadow
 * sub-menus (item and new value), 7 a single tap on the preview (tapped layer view).
 */
class LayerItemCallback(private val activity: LayerEditorActivity, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            3 -> {
                val item = first as EditorMenuImageItem
                activity.applyLayerUpdate(item, item.copy(color = second as String))
            }
            4 -> activity.findLayerById(second as Int)?.let { activity.onLayerActionClicked(first as View, it) }
            5 -> {
                val item = second as EditorMenuItem
                when ((first as View).id) {
                    R.id.ic_eye -> activity.toggleLayerVisibility(item)
                    R.id.ic_lock -> activity.toggleLayerLock(item)
                    else -> activity.selectLayer(item.layerId, true)
                }
            }
            6 -> {
                val item = first as EditorMenuItem
                activity.updateLayerProperties(item.layerId, outline = second as LayerOutline, action = AdjustSource.STROKE)
            }
            7 -> activity.selectLayer((first as View).id, true)
            8 -> {
                val item = first as EditorMenuItem
                activity.updateLayerProperties(item.layerId, shadow = second as LayerShadow, action = AdjustSource.SHADOW)
            }
            else -> onMenuAction(first as View, second as EditorMenuItem)
        }
    }

    /** A layer menu button: the buttons the menus share go to onLayerActionClicked. */
    private fun onMenuAction(view: View, item: EditorMenuItem) {
        when (view.id) {
            R.id.option_adjust -> activity.showAdjustMenu(item)
            R.id.option_edit_text, R.id.option_style, R.id.option_alignment -> activity.showAddTextDialog(item as EditorMenuTextItem)
            R.id.btn_replace, R.id.btn_sample_replace ->
                if (item is EditorMenuImageItem) activity.showNewLayerSheet(item) else activity.showInsertLayerSheet(InsertLayerTab.DEFAULT)
            else -> activity.onLayerActionClicked(view, item)
        }
    }
}
