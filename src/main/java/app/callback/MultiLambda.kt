/*
 * Runs a one-argument callback whose body depends on id: with 28 it dismisses the dialog if one is
 * passed and forwards the stored error's action to the stored activity. Any other id passes the
 * stored save result and the string argument to the stored two-argument function.
 */
package app.callback

import android.app.Dialog
import app.premium.BaseDialogActivity
import ixvelio.app.remove.data.SaveImageResult
import app.ui.state.ErrorModel
import kotlin.jvm.internal.Lambda

// Several one-argument lambdas sharing one class; `id` selects the body.
@Suppress("UNCHECKED_CAST")
class MultiLambda(val id: Int, val first: Any?, val second: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (id) {
            28 -> {
                // A null argument skips the dismissal but still forwards the action.
                val dialog = o as Dialog?
                if (dialog != null) {
                    dialog.dismiss()
                }
                (first as BaseDialogActivity).onErrorAction((second as ErrorModel).action)
                Unit
            }
            else -> {
                // A non-String or null argument throws here before the function is called.
                val tool = o as String
                (first as Function2<SaveImageResult, String, Any?>).invoke(second as SaveImageResult, tool)
                Unit
            }
        }
    }
}
