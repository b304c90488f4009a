/*
 * Collects a custom width and height in a non-cancelable dialog and returns them as an
 * AspectRatio. Every edit in either field re-runs updateApplyState, which enables Apply only when
 * both texts pass SizeRangeValidator, so Apply starts disabled. Apply dismisses, builds the ratio
 * from the two fields and sends it under "CustomSizeDialogFragment"; Cancel only dismisses. Show,
 * cancel and apply each log an event through a lazily created tracker.
 */
package app.dialog.fields

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import arguments.ArgumentDelegates
import extensions.setOnClick
import app.fragment.FragmentResultSender
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.DialogTemplateCustomSizeBinding
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import app.display.dpToPx

class CustomSizeDialogFragment : DialogFragment() {

    var source: String by ArgumentDelegates.stringArgument("RESIZE", null)
    /**
     * Created on first access through getTracker; every access happens in onViewCreated or its
     * click handlers, so it is built after the view exists.
     */
    private val tracker = lazy { PopupEventSource(this) }
    private val getTracker get() = tracker.value

    private lateinit var binding: DialogTemplateCustomSizeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTemplateCustomSizeBinding
                .inflate(inflater)
        // Back presses and outside taps do not close the dialog; only Cancel and Apply do.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Leaves a margin of 32f.dpToPx() on each side: on a 1080px screen where that converts to
        // 88, the window is 1080 - 176 = 904px wide. This runs in onStart because the dialog's
        // window is set up by then.
        val width = resources.displayMetrics.widthPixels - 32f.dpToPx() * 2
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvApply.isEnabled = false
        // The message shows the accepted bounds, 100 and 4032, taken from the validator.
        binding.subTitle.text = getString(
            R.string.dialog_template_custom_size_message,
            SizeRangeValidator.MIN_SIZE,
            SizeRangeValidator.MAX_SIZE
        )

        binding.tvCancel.setOnClick {
            dismissAllowingStateLoss()
            getTracker
                .trackCancel()
                .logEvent()
        }

        binding.tvApply.setOnClick {
            dismissAllowingStateLoss()
            // Both texts reaching toInt have passed the validator, because Apply is only enabled
            // after updateApplyState accepted them.
            val ratio = AspectRatio(
                binding.wEdt.text.toString().toInt(),
                binding.hEdt.text.toString().toInt(),
            )
            FragmentResultSender.send(bundleOf("data" to ratio), "CustomSizeDialogFragment", this)
            getTracker
                .trackApply()
                .logEvent()
        }

        binding.wEdt.addTextChangedListener {
            updateApplyState(this)
        }

        binding.wEdt.addTextChangedListener {
            updateApplyState(this)
        }

        binding.hEdt.addTextChangedListener {
            updateApplyState(this)
        }

        binding.hEdt.addTextChangedListener {
            updateApplyState(this)
        }

        getTracker
            .trackShow()
            .logEvent()
    }

    private companion object {

        /**
         * Both fields are read each time, so a valid width leaves Apply disabled until the height
         * is also valid, and clearing either field disables it again.
         */
        fun updateApplyState(fragment: CustomSizeDialogFragment) {
            fragment.binding.tvApply.isEnabled =
                SizeRangeValidator.RANGE_VALIDATOR(fragment.binding.wEdt.text.toString()) &&
                        SizeRangeValidator.RANGE_VALIDATOR(fragment.binding.hEdt.text.toString())
        }
    }
}
