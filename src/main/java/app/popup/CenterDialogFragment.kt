/*
 * A confirmation dialog that is configured by assigning its public fields before it is shown.
 * Those fields are copied into the views in onViewCreated, so later changes are not displayed.
 * They are plain fields, not arguments, so a recreated fragment starts from the empty defaults.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.CenterDialogBinding
import io.SwitchLambda
import ixvelio.app.remove.R

class CenterDialogFragment: DialogFragment() {

    companion object {
        const val ZERO = 0
    }

    @JvmField var title: String = ""
    @JvmField var body: String = ""
    @JvmField var primaryText: String = ""
    @JvmField var secondaryText: String = ""
    @JvmField var onConfirm: (() -> Unit)? = null
    @JvmField var onCancel: (() -> Unit)? = null

    // lazy binding, chỉ khởi tạo ở onCreateView
    private val binding: CenterDialogBinding by lazy(SwitchLambda(this, 14) as () -> CenterDialogBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe calls skip the background change when no dialog exists, for example when the
        // fragment is embedded as an ordinary view.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet)
        // Back presses and outside taps cannot close the dialog, and the buttons do not dismiss it
        // themselves.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // An empty title hides the title view instead of showing a blank line.
            if (title.isNotEmpty()) {
                titleView.text = title
            } else {
                titleView.visibility = View.GONE
            }
            bodyView.text = body
            primaryView.text = primaryText
            secondaryView.text = secondaryText
            confirmButton.setOnClickListener {
                // With a null callback, a tap does nothing and the dialog stays open.
                onConfirm?.invoke()
            }
            cancelButton.setOnClickListener {
                onCancel?.invoke()
            }
        }
    }
}
