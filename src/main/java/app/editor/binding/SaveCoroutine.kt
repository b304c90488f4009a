/*
 * Saves the current editor selection: it shows a loading dialog, logs the choice, records the
 * selection, renders the images off the main thread, then hides the loading dialog and shows the
 * first result with its follow-up actions.
 */
package app.editor.binding

import analytics.Analytics
import androidx.core.os.bundleOf
import app.premium.BaseDialogActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity

suspend fun saveCoroutine(activity: NorviTraEditorActivity) {
    BaseDialogActivity.showLoadingDefault(activity)
    val selection = activity.selection
    // A missing backdrop logs the text null, because toString is called on the nullable path.
    val bundle = bundleOf(
        "background" to selection.backdrop?.path.toString(),
        "cloth" to selection.cloth
    )
    Analytics.get().logEvent("PASSPORT_MAKER_EDITOR_CLICK_SAVE", bundle)
    val renderer = activity.viewModel
    val template = activity.template
    val uri = activity.intent?.data
    // The selection is recorded before rendering starts.
    renderer.savedSelections.add(selection)
    val resultUris = withContext(Dispatchers.Default) {
        saveImages(renderer, template, uri, selection)
    }
    activity.hideLoading()
    if (resultUris.firstOrNull() != null) {
        val first = resultUris.firstOrNull() as SaveImageResult?
        if (first != null) {
            // Callback kind 2 opens home with the non-watermarked image, and factory kind 4 opens
            // home and finishes the editor.
            BaseDialogActivity.showSaveImageResult(activity, first, PassportEditorCallback(activity, 2), EditorActionFactory(activity, 4), 38)
        }
    }
}
