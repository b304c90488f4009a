/*
 * Resolves an image item's URI again and returns a copy holding the new URI, or null when
 * resolution yields null.
 */
package app.editor.actions

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem

internal suspend fun LayerEditorActivity.reuploadImageItemAction(
    item: EditorMenuImageItem,
): EditorMenuImageItem? {
    return (viewModel.resolveUri(item.uri) as android.net.Uri?)?.let { newUri ->
        item.copy(uri = newUri)
    }
}
