/*
 * A non-cancelable waiting dialog whose title comes from the "bundle_title" argument. Its window
 * is left undimmed, and LoadingDialogJob runs tied to the view's lifecycle.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.binding.TitleRowBinding
import io.SwitchLambda
import ixvelio.app.remove.R

/** Dialog chờ, hiển thị tiêu đề lấy từ arguments ("bundle_title"). */
class LoadingDialogFragment : DialogFragment() {

    // lazy binding (init ở onCreateView)
    private val binding: TitleRowBinding by lazy(SwitchLambda(this, 18) as () -> TitleRowBinding)

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is applied before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LoadingDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false

        return binding.root
    }

    /**
     * The flag is cleared in onStart, after the dialog window has been set up and shown.
     */
    override fun onStart() {
        super.onStart()
        // bỏ dim
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleTextView = binding.titleView
        // A missing argument or a missing key shows an empty title.
        titleTextView.text = arguments?.getString("bundle_title") ?: ""

        // launchWhenStarted pauses the job while the view lifecycle is below STARTED and cancels
        // it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(LoadingDialogJob(this))
    }
}
