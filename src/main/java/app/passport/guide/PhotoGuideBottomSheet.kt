/*
 * Shows a bottom sheet with a passport photo guide and logs an analytics event when it is created.
 * onCreateDialog builds the styled dialog, and onCreateView inflates the layout and wraps its
 * required views in a binding. onViewCreated then wires the close button and the next text to
 * PhotoGuideClickAction, which reads the binding back through the public field.
 */
package app.passport.guide

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import analytics.Analytics
import androidx.viewbinding.ViewBindings
import extensions.setOnClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pd.BottomSheetStateCallback
import prefs.DefaultValueDelegate
import ixvelio.app.remove.R
import app.binding.TypedViewsBinding

class PhotoGuideBottomSheet : BottomSheetDialogFragment() {
    var binding: TypedViewsBinding? = null
    /**
     * Read in onViewCreated to set the visibility of both the checkbox and the next text; when
     * false, both are hidden, so the next action cannot be reached.
     */
    private val enableNext: Boolean by DefaultValueDelegate(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.getInstance()
            .logEvent("PASSPORT_MAKER_PHOTO_GUIDE_LAUNCH", Bundle())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
        dialog.getBehavior().setState(3)
        dialog.getBehavior().addBottomSheetCallback(BottomSheetStateCallback(dialog, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(
            R.layout.passport_maker_bottom_sheet_photo_guide,
            container,
            false,
        )
        // Holds the ID about to be looked up, so the exception names the first missing view; for
        // example, a found close button with no checkbox leaves it at checkbox_not_show_again.
        var handledId = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose) as ImageButton?
        if (btnClose != null) {
            handledId = R.id.checkbox_not_show_again
            val checkboxNotShowAgain = ViewBindings.findChildViewById(rootView, R.id.checkbox_not_show_again) as CheckBox?
            if (checkboxNotShowAgain != null) {
                handledId = R.id.tv_next
                val tvNext = ViewBindings.findChildViewById(rootView, R.id.tv_next) as TextView?
                if (tvNext != null) {
                    // The cast requires the layout root to be a ConstraintLayout; otherwise a
                    // ClassCastException is thrown instead of the missing-view error.
                    val newBinding = TypedViewsBinding(rootView as ConstraintLayout, checkboxNotShowAgain, tvNext, btnClose, 13)
                    binding = newBinding
                    return newBinding.getContainer()
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(handledId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree is not held after it is destroyed; code that uses binding!!
        // must run only while the view exists.
        binding = null
    }

    /**
     * Action code 0 selects the close branch of PhotoGuideClickAction, and 1 selects the next
     * branch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.contentView as ImageButton).setOnClick(PhotoGuideClickAction(this, 0))
        (binding!!.secondView as CheckBox).isVisible = enableNext
        (binding!!.thirdView as TextView).isVisible = enableNext
        (binding!!.thirdView as TextView).setOnClick(PhotoGuideClickAction(this, 1))
    }
}
