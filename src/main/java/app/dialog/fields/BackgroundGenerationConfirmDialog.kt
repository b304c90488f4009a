/*
 * Shows a bottom sheet that previews a template and asks the user to confirm. The companion show
 * registers a result listener under "BackgroundGenerationConfirmDialogFragment", then opens the
 * sheet with the template in its "data" argument. Once the view exists, the thumbnail loads into
 * the preview, whose constraint ratio comes from the template's aspect ratio, and the sheet is
 * forced open. Try now sends true under that same key and dismisses; the close icon dismisses
 * without sending, so the listener only ever hears a confirmation.
 */
package app.dialog.fields

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import ei.ArgumentDelegates
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.setOnClick
import app.fragment.FragmentResultSender
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.DialogFragmentBackgroundGenerationConfirmBinding
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.home.view.loadThumbnail
import app.display.dpToPx

class BackgroundGenerationConfirmDialog : BottomSheetDialogFragment() {

    /**
     * Read from the "data" argument that show sets; onViewCreated dereferences it with !!, so the
     * sheet has to be opened with that argument present.
     */
    private val template: Template? by ArgumentDelegates.argument("data")

    private lateinit var binding: DialogFragmentBackgroundGenerationConfirmBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentBackgroundGenerationConfirmBinding.inflate(inflater)

        // The dialog already exists here because onCreateDialog runs before onCreateView, so the
        // window can be anchored to the screen bottom.
        dialog?.window?.setGravity(Gravity.BOTTOM)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClick {
            dismiss()
        }

        // The result key must equal the one registered in show; the value is always true, since
        // only this button sends a result.
        binding.btnTryNow.setOnClick {
            FragmentResultSender.send(
                bundleOf("data" to true),
                "BackgroundGenerationConfirmDialogFragment",
                this
            )
            dismiss()
        }

        // Width is taken from the system display metrics, not the fragment's own resources, and
        // goes to loadThumbnail with the template; coil then loads whatever the callback hands
        // back, showing the placeholder meanwhile.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        binding.imBg.loadThumbnail(template!!, screenWidth) {
            binding.imBg.load(it) {
                placeholder(R.drawable.ic_image_place_holder)
            }
        }

        // Size the preview to the template's aspect ratio
        val layoutParams = binding.imBg.layoutParams as ConstraintLayout.LayoutParams
        val aspectRatio = template!!.aspectRatio
        // A template with width 9 and height 16 gives "9:16", letting ConstraintLayout size the
        // image's constrained side from the other.
        layoutParams.dimensionRatio = "${aspectRatio.width}:${aspectRatio.height}"
        binding.imBg.layoutParams = layoutParams

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).behavior
            .peekHeight = 600f.dpToPx()
        (dialog as BottomSheetDialog).behavior
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })

    }

    companion object {
        /** Shows the sheet for template; listener receives its confirm result. */
        fun show(fragmentManager: FragmentManager, owner: LifecycleOwner, template: Template, listener: FragmentResultListener) {
            // Registered before showing and tied to owner's lifecycle, so the result sent by Try
            // now is delivered once owner is at least started.
            fragmentManager.setFragmentResultListener("BackgroundGenerationConfirmDialogFragment", owner, listener)
            BackgroundGenerationConfirmDialog().apply { arguments = bundleOf("data" to template) }.show(fragmentManager, null)
        }
    }
}
