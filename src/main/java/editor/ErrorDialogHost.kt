package editor

import app.ui.state.ErrorKind

/** An activity that shows the app's error dialog for a failed request; onAction runs on its button. */
interface ErrorDialogHost {
    fun showErrorDialog(type: ErrorKind, detail: String?, onAction: () -> Unit)
}
