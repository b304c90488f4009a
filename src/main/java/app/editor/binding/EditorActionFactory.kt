/*
 * Maps an integer kind to a zero-argument action for the editor activity: kinds 0 and 1 build the
 * backdrop and cloth controllers, kind 2 a permission state, and every other kind runs an activity
 * action and yields Unit.
 */
package app.editor.binding

import android.content.Intent
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity
import ixvelio.app.remove.norvitra.screen.editor.backdrop.BackdropController
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import ixvelio.app.remove.screen.picker.PermissionState

class EditorActionFactory(
    private val activity: NorviTraEditorActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Callback kind 0 handles backdrop picks and kind 1 cloth picks, so each controller
            // gets the callback kind that matches it.
            0 -> BackdropController().apply { setCallback(PassportEditorCallback(activity, 0) as (ixvelio.app.remove.norvitra.data.ClothItem, Int) -> Unit) }
            1 -> ClothController().apply { setCallback(PassportEditorCallback(activity, 1) as (ixvelio.app.remove.norvitra.data.ClothItem, Int) -> Unit) }
            2 -> PermissionState(activity)
            3 -> runAction()
            4 -> runAction()
            5 -> runAction()
            6 -> runAction()
            else -> runAction()
        }
    }

    fun runAction() {
        // Kind 3 only finishes; every kind other than 3 and 4, including 7, saves the edits.
        when (kind) {
            3 -> activity.finish()
            4 -> {
                // Home opens with the onboarding flag set to false, and the editor is finished
                // after it starts.
                val intent = Intent(activity, NorviTraHomeComposeActivity::class.java)
                    .putExtra("KEY_FROM_ONBOARDING", false)
                activity.startActivity(intent)
                activity.finish()
            }
            else -> activity.saveEdits()
        }
    }
}
