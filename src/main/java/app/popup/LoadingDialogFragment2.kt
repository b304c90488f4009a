/*
 * Shows a small loading dialog with a spinning icon and a caption that cycles through the given
 * titles once a second. getInstance stores the title list in the arguments under "dialog_title",
 * and onViewCreated reads that list back to set the caption and start the rotation. canDismiss
 * becomes the dialog's cancelability when the view is created, and dimming behind the window is
 * cleared each time the dialog starts.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.extensions.argumentOrDefault
import app.serialization.ActionsHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import app.binding.SimpleItemBinding

class LoadingDialogFragment2 : DialogFragment() {
    companion object {
        fun getInstance(title: List<String>, cancelable: Boolean = false): LoadingDialogFragment2 {
            val fragment = LoadingDialogFragment2()
            fragment.arguments = Bundle().apply { putStringArrayList("dialog_title", ArrayList(title)) }
            fragment.canDismiss = cancelable
            return fragment
        }
    }

    var dialogTitle: String by argumentOrDefault("", "dialog_title")
    var canDismiss: Boolean by argumentOrDefault(false, "cancelable")
    private val binding by lazy {
        SimpleItemBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.LoadingDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is read when the view is created, so changing canDismiss after that point does not
        // change cancelability.
        isCancelable = canDismiss
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog window exists by then, and it leaves the
        // screen behind the dialog undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = arguments?.getStringArrayList("dialog_title") ?: listOf()
        // A missing or empty list hides the caption and leaves its text empty, so no rotation
        // starts.
        binding.titleView.isVisible = titles.isNotEmpty()
        binding.titleView.text = titles.firstOrNull() ?: ""
        if (titles.size > 1) {
            // Rotate through the remaining titles while the view is alive
            viewLifecycleOwner.lifecycleScope.launch {
                var index = 0
                while (true) {
                    delay(1000L)
                    // Index 0 is the title already on screen, so with three titles the caption
                    // shows 1, 2, 0, 1 and so on, one step per second. The loop runs in the view
                    // lifecycle scope, so it stops when the view is destroyed.
                    index = (index + 1) % titles.size
                    binding.titleView.text = titles[index]
                }
            }
        }
        // The icon animation starts on every view creation, whether there are titles or not.
        binding.iconView.startAnimation(ActionsHelper.loadingAnimation())
    }
}
