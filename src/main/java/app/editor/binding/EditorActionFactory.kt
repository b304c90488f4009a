package app.editor.binding

import analytics.Analytics
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.lifecycle.IxveLioPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity
import ixvelio.app.remove.norvitra.screen.editor.backdrop.BackdropController
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import ixvelio.app.remove.screen.picker.PermissionState

/**
 * Each kind yields a different action: 0 and 1 build list controllers wired to the matching pick
 * callback, 2 a permission state, and 3 and up run runAction.
 */
class EditorActionFactory(
    private val activity: NorviTraEditorActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> BackdropController().apply { setCallback(PassportEditorCallback(activity, 0)) }
            1 -> ClothController().apply { setCallback(PassportEditorCallback(activity, 1)) }
            2 -> PermissionState(activity)
            3 -> runAction()
            4 -> runAction()
            5 -> runAction()
            6 -> runAction()
            else -> runAction()
        }
    }

    /**
     * For kinds 0 to 2 this falls to the else branch and saves the image, so it is only meaningful
     * for 3 and above.
     */
    fun runAction() {
        when (kind) {
            3 -> activity.finish()
            4 -> {
                val intent = Intent(activity, NorviTraHomeComposeActivity::class.java)
                    .putExtra("KEY_FROM_ONBOARDING", false)
                activity.startActivity(intent)
                activity.finish()
            }
            5 -> {
                if (IxveLioPrefs.isPremium()) {
                    activity.saveImage()
                } else {
                    // Non-premium users first get demo results to choose a save option from
                    val selection = activity.selection
                    val bundle = bundleOf(
                        "background" to selection.backdrop?.path.toString(),
                        "cloth" to selection.cloth
                    )
                    Analytics.get().logEvent("PASSPORT_MAKER_EDITOR_CLICK_SAVE", bundle)
                    val renderer = activity.viewModel
                    val template = activity.template
                    val uri = activity.intent?.data
                    // Demo rendering runs on Dispatchers.Default to keep image work off the main
                    // thread.
                    renderer.viewModelScope.launch(Dispatchers.Default) {
                        createSaveDemo(renderer, template, uri, selection)
                    }
                }
            }
            6 -> activity.saveImage()
            else -> activity.saveImage()
        }
    }
}
