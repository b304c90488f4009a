/*
 * A share prompt that logs its launch, inflates the share layout and routes the close, share and
 * exit buttons to ShareDialogClickListener with indexes 0, 1 and 2.
 */
package app.popup

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.databinding.DialogShareBinding
import ixvelio.app.remove.R

class ShareDialogFragment : DialogFragment() {

    companion object {
        const val ZERO = 0
    }

    private var binding: DialogShareBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialog)
        // Because logging happens in onCreate, the event fires again whenever the fragment is
        // recreated.
        Analytics.getInstance().logEvent("POPUP_SHARE_APP_LAUNCH", Bundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet)
        return inflater.inflate(R.layout.dialog_share, container, false).let { view ->
            binding = DialogShareBinding.bind(view)
            view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnClose.setOnClickListener(ShareDialogClickListener(this@ShareDialogFragment, 0))
            btnShare.setOnClickListener(ShareDialogClickListener(this@ShareDialogFragment, 1))
            // The exit button is hidden but still gets a listener.
            btnExit.visibility = View.GONE
            btnExit.setOnClickListener(ShareDialogClickListener(this@ShareDialogFragment, 2))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to views that have been destroyed.
        binding = null
    }
}
