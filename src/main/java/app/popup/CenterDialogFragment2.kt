/*
 * Shows a centered, untitled, non-cancelable dialog with two panels. The left panel only closes
 * it. The right panel runs the optional callback and then closes it. The callback is read when the
 * panel is clicked, so it can be set before or after the dialog is shown.
 */
package app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R
import app.binding.TwoPanelBinding

class CenterDialogFragment2 : DialogFragment() {
    var callback: (() -> Unit)? = null
    private val binding by lazy {
        TwoPanelBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The background is set before the view is returned, and the step is skipped if no dialog
        // window exists.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet)
        return binding.also {
            isCancelable = false
        }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.leftPanel.setOnClickListener {
            dismiss()
        }
        binding.rightPanel.setOnClickListener {
            // The callback runs before dismiss(). When callback is null, this panel behaves the
            // same as the left one.
            callback?.invoke()
            dismiss()
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
