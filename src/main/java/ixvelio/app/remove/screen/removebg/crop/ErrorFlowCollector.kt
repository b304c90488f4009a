package ixvelio.app.remove.screen.removebg.crop

import app.premium.BaseDialogActivity
import kotlinx.coroutines.flow.collectLatest
import app.ui.state.ErrorModel

/**
 * Collects errors from the flow and shows a dialog when the host activity can show one.
 */
internal suspend fun CropImageFragment.collectErrors() {
  // A new error cancels handling of the previous one.
  viewModel.eventFlow.collectLatest { errorModel ->
    if (errorModel is ErrorModel) {
      // If there is no host activity or it is not a BaseDialogActivity, the error is dropped and
      // no dialog is shown.
      val activity = activity as? BaseDialogActivity
      activity?.showErrorDialogForType(errorModel.errorType, errorModel.message) {
        // Closing the dialog ends every activity in this task, not just this screen.
        requireActivity().finishAffinity()
      }
    }
  }
}
