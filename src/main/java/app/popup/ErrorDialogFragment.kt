/*
 * Shows a centered error dialog that the user cannot dismiss by tapping outside or pressing back.
 * It keeps the layout's default content unless errorType is API, in which case it swaps in the
 * server-error icon and texts. errorType must be assigned before the view is created, because
 * onViewCreated reads it only once.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ErrorDialogBinding
import app.animation.ClickListenerWrapper
import ixvelio.app.remove.R

class ErrorDialogFragment : DialogFragment() {

    var errorType: ErrorType = ErrorType.INTERNET
    /**
     * Inflated without a parent on first access in onCreateView, so it needs an attached context.
     */
    private val binding by lazy {
        ErrorDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists at this point, so its window background can be replaced here.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet)
        isCancelable = false
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (errorType) {
            ErrorType.API -> {
                with(binding) {
                    icon.setImageResource(R.drawable.ic_server_error)
                    title.text = getString(R.string.popup_error_unknown_title)
                    message.text = getString(R.string.popup_error_unknown_body)
                }
            }
            else -> {}
        }
        // The retry button is the only exit the layout wires up, since cancelling is turned off.
        binding.retryButton.setOnClickListener(ClickListenerWrapper(this, 17))
    }
}
