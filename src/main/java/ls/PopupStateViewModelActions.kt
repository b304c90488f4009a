package ls

import android.net.Uri
import app.remove.tasks.AppPreferences
import app.ui.state.ErrorState
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.norvitra.data.PassportTemplate

// The passport cut-out steps of PopupStateViewModel under the names its Kotlin callers use.

/** The preferences and file store the view model was made with. */
val PopupStateViewModel.appPreferences: AppPreferences
    get() = bitmapHandler

/** Shows the error popup for error. */
fun PopupStateViewModel.showError(error: ErrorState) = sendEvent(error)

/** Shows the error popup that matches the failed call's error code. */
suspend fun PopupStateViewModel.handleError(error: CustomResult.Error) = emitResultError(error)

/** Ends the busy state the cut-out started with. */
fun PopupStateViewModel.clearSelection() = setBusy(false)

/** Cuts the person out of the image at uri and frames it to template. */
suspend fun PopupStateViewModel.loadFile(uri: Uri, template: PassportTemplate) =
    RemoveBgProcessor(this, uri, template).process()

/** No image was given: the plain error popup shows. */
fun PopupStateViewModel.showNoImage() = sendEvent(ErrorPopupStrings.INSTANCE)
