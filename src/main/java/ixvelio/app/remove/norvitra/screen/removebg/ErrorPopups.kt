package ixvelio.app.remove.norvitra.screen.removebg

import app.premium.BaseDialogActivity
import app.ui.state.ErrorState

/**
 * Shows the error popup for an observed event that is an ErrorState (other values show nothing);
 * onResult gets the error, the button's argument and whether the positive button was chosen.
 */
internal fun BaseDialogActivity.showErrorPopup(event: Any?, onResult: (ErrorState, Any?, Boolean) -> Unit) {
    val error = event as? ErrorState ?: return
    showErrorDialog(error, { onResult(error, it, false) }, { onResult(error, it, true) })
}
