package app.callback

import android.app.Dialog
import app.premium.BaseDialogActivity
import app.ui.state.ErrorModel

// Button callback of an error popup: the argument is the popup's dialog, which is dismissed
// before the error's action is handed to the screen.
class ErrorActionCallback(val activity: BaseDialogActivity, val errorModel: ErrorModel) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val dialog = o as Dialog?
        if (dialog != null) {
            dialog.dismiss()
        }
        activity.onErrorAction(errorModel.action)
        return Unit
    }
}
