package pd

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ixvelio.app.remove.R

/**
 * Bottom sheet callback of the insert-layer sheet (kind 2): while the sheet slides between its
 * collapsed peek and fully expanded, the bottom tab bar moves with the sheet's visible edge, so it
 * always sits just above it, as the sheet places it for the collapsed state.
 */
class SheetSlideCallback(
    private val sheet: Fragment,
    private val kind: Int,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val bottomBar = sheet.view?.findViewById<View>(R.id.bottom_bar) ?: return
        val bottomHeight = sheet.resources.getDimensionPixelSize(R.dimen.insert_replace_layer_bottom_height)
        val peekHeight = BottomSheetBehavior.from(bottomSheet).peekHeight
        val visibleHeight = peekHeight + (bottomSheet.height - peekHeight) * slideOffset.coerceAtLeast(0f)
        bottomBar.y = visibleHeight - bottomHeight
    }
}
