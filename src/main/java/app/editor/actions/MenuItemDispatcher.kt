/*
 * Inserts an editor menu item as a layer at a given index. Image items are first re-uploaded on
 * the IO dispatcher, and other items pass through unchanged. The insertion is launched on the main
 * thread in the caller's scope.
 */
package app.editor.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.menu.click.EditorMenuItem
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem

class MenuItemDispatcher(
    private val items: List<EditorMenuItem>,
    private val activity: LayerEditorActivity,
    private val index: Int,
    private val source: EditorMenuItem
) {

    suspend fun dispatch(scope: CoroutineScope) {
        var finalItem: EditorMenuItem = source
        if (source is EditorMenuImageItem) {
            finalItem = withContext(Dispatchers.IO) {
                // If the re-upload returns null, the original item is inserted instead.
                activity.reuploadImageItemAction(source) ?: source
            }
        }
        // dispatch returns as soon as the insertion is launched, not when it completes.
        scope.launch(Dispatchers.Main) {
            InsertLayerSuspend(
                index,
                items,
                null, activity,
                finalItem
            ).invoke(this, null)
        }
    }
}
