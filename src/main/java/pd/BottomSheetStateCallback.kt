package pd

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet callback of the app's full-height sheets (kind 1: the passport photo guide, kind 3:
 * the picker's photo guide, kind 4: the saved-video sheet): they open expanded, so a sheet dragged down to collapsed or hidden
 * closes its dialog.
 */
class BottomSheetStateCallback(
    private val dialog: BottomSheetDialog,
    private val kind: Int,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (kind) {
            1, 3, 4 -> if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                dialog.dismiss()
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
