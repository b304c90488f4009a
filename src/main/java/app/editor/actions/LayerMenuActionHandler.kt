package app.editor.actions

import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.screen.home.HomeComposeActivity

/**
 * Callbacks of the layer editor's menus, selected by kind. Kind 0 is the saved-image popup's tool
 * choice: it opens the home screen with the chosen tool and the saved image.
 */
class LayerMenuActionHandler(
    private val activity: LayerEditorActivity,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = p1 as SaveImageResult?
        val tool = p2 as String
        HomeComposeActivity.start(activity, tool = tool, uri = result?.nonWatermarkUri)
        return Unit
    }
}
