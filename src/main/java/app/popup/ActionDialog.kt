package app.popup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Centered message popup with an optional icon and up to two labelled actions. Each button hands
 * the dialog to its DialogAction (see DialogActionClick) and does not close it by itself; the
 * action decides. onDismiss runs whenever the dialog closes.
 */
open class ActionDialog : DialogFragment() {
    @JvmField var title: String? = null
    @JvmField var message: CharSequence? = null
    @JvmField var primaryAction: DialogAction? = null
    @JvmField var secondaryAction: DialogAction? = null
    @JvmField var iconRes: Int? = null
    /** Gravity of the message text, e.g. Gravity.CENTER (17) or Gravity.START (8388611). */
    @JvmField var gravity: Int = Gravity.CENTER
    @JvmField var onDismiss: (() -> Unit)? = null

    fun setTitleText(text: String) {
        title = text
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        title?.takeIf { it.isNotEmpty() }?.let { builder.setTitle(it) }
        iconRes?.let { builder.setIcon(it) }
        builder.setMessage(message ?: "")
        // The listeners are replaced in onStart so that a click doesn't close the dialog on its own.
        primaryAction?.let { builder.setPositiveButton(it.label, null) }
        secondaryAction?.let { builder.setNegativeButton(it.label, null) }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val alert = dialog as? AlertDialog ?: return
        alert.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(DialogActionClick(this, 0))
        alert.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener(DialogActionClick(this, 1))
        alert.findViewById<TextView>(android.R.id.message)?.gravity = gravity
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        const val ID = 0
    }
}
