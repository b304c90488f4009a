package app.dialog.fields

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Error popup built from an ErrorState: title, message, optional icon and up to two buttons whose
 * texts come from LabelProviders; a button with an empty text is not shown, and a click closes
 * the popup. onDismiss runs whenever it closes.
 */
class ErrorDialogFragment : DialogFragment() {
    @JvmField var title: String? = null
    @JvmField var message: CharSequence? = null
    @JvmField var primaryAction: LabelProvider? = null
    @JvmField var secondaryAction: LabelProvider? = null
    @JvmField var iconRes: Int? = null
    @JvmField var gravity: Int = Gravity.CENTER
    @JvmField var onDismiss: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        title?.takeIf { it.isNotEmpty() }?.let { builder.setTitle(it) }
        iconRes?.let { builder.setIcon(it) }
        builder.setMessage(message ?: "")
        primaryAction?.resolveLabel()?.takeIf { it.isNotEmpty() }?.let { builder.setPositiveButton(it) { d, _ -> d.dismiss() } }
        secondaryAction?.resolveLabel()?.takeIf { it.isNotEmpty() }?.let { builder.setNegativeButton(it) { d, _ -> d.dismiss() } }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<TextView>(android.R.id.message)?.gravity = gravity
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        const val stable = 0
    }
}
