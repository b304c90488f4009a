/*
 * A one-argument callback for RemoveWatermarkBottomSheet. callbackIndex, fixed at construction,
 * decides which branch runs and what type the argument must have.
 */
package app.popup

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.prefs.AppPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.R

class SheetCallback(
    private val fragment: RemoveWatermarkBottomSheet,
    private val callbackIndex: Int
) : (Any?) -> Unit {
    // Index 0 expands the sheet to the measured content height; any other index reports the removal result and closes the sheet
    override fun invoke(argument: Any?) = when (callbackIndex) {
        0 -> {
            val view = argument as View
            fragment.dialog?.run {
                // This looks up the sheet container inside the dialog. If the container is not
                // found, the sheet is left unchanged.
                val bottomSheet: FrameLayout? = findViewById(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).run {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // The peek height equals the content's measured height, so the collapsed
                        // sheet also shows all of the content.
                        peekHeight = view.measuredHeight
                    }
                }
            }
            Unit
        }

        else -> {
            // The argument must be a Boolean, or this cast throws before any result is sent. Its
            // value is otherwise unused.
            argument as Boolean
            // The result is posted before dismissing, and a listener must use exactly this key
            // spelling to receive it.
            fragment.setFragmentResult(
                "RemoveWaterMarkBottomSheet",
                bundleOf("KEY_REMOVE_ONCE" to true)
            )
            AppPrefs.setWatermarkDisabledByAd(true)
            fragment.dismissAllowingStateLoss()
        }
    }
}
