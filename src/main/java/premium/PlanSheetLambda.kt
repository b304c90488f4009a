/*
 * Acts for the premium plan sheet, either as a click handler or as an after-measure callback. Kind
 * 0 reports a "see all plans" result and closes the sheet. Other kinds expand the bottom sheet so
 * that it peeks at the content's full measured height.
 */
package premium

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.R

// Kind 0 reports "see all plans" and closes the sheet; other kinds expand the sheet to the measured view.
class PlanSheetLambda(private val fragment: PremiumPlanSheet, private val kind: Int) : (View) -> Unit {
    override fun invoke(content: View) {
        handle(content)
    }

    fun handle(content: View) {
        when (kind) {
            0 -> {
                // The result is set before dismiss, so it is posted under premium_result while the
                // fragment is still attached.
                fragment.setFragmentResult("premium_result", bundleOf("bundle_see_all_plan" to true))
                fragment.dismiss()
            }
            else -> {
                val dialog: Dialog? = fragment.dialog
                // Without a dialog or a design_bottom_sheet view nothing changes.
                if (dialog != null) {
                    val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED. measuredHeight is only
                        // valid after a measure pass, which is why this runs from afterMeasured.
                        behavior.setState(3)
                        behavior.setPeekHeight(content.measuredHeight)
                    }
                }
            }
        }
    }
}
