/*
 * Shows one anchored tooltip in a PopupWindow, picking the layout by tooltip type and placing it
 * above or below the anchor view. Each shown type is recorded in shownTooltips, and while that set
 * has any entry, show returns null without showing anything. The popup closes on an outside touch
 * or the layout's close button, and its dismiss listener receives the type and the callback.
 */
package app.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.BitmapUtils
import ixvelio.app.remove.R

object TooltipPopup {
    val shownTooltips = HashSet<TooltipType>()
    fun show(view: View, toolTipType: TooltipType, gravity: Int, callback: (() -> Unit)? = null): PopupWindow? {
        if (shownTooltips.isNotEmpty()) {
            return null
        }
        val tooltipLayout = when (toolTipType) {
            TooltipType.REMOVAL -> R.layout.tool_tip_removal
            TooltipType.ANIME -> R.layout.tooltip_refresh_anime
            TooltipType.ENHANCE -> R.layout.tooltip_enhance_slider
            TooltipType.SUPER_ERASE_ONBOARDING -> R.layout.tooltip_super_erase_onboarding
        }
        val popupWindow = PopupWindow(view.context)
        popupWindow.isFocusable = false

        val contentView = LayoutInflater.from(view.context).inflate(tooltipLayout, null)
        // The content is measured with an unspecified size to get its natural width and height,
        // which the positioning below uses.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        popupWindow.contentView = contentView
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        val dimension = Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgArrow = popupWindow.contentView.findViewById<ImageView>(R.id.imgArrow)
        // Every tooltip layout must contain imgArrow inside a ConstraintLayout, or this lookup or
        // cast fails.
        val arRowLayoutParams = imgArrow.layoutParams as ConstraintLayout.LayoutParams
        // This moves the arrow under the anchor's center. For example, an anchor at x 200 that is
        // 100 px wide, with 28 dp giving 56 px, yields 200 - 56 + 50 = 194.
        arRowLayoutParams.marginStart = xy[0] - BitmapUtils.dpToPx(28, imgArrow.context) + (view.width / 2)
        imgArrow.layoutParams = arRowLayoutParams
        val offsetX = (dimension.width - view.width) / 2
        val finalX = xy[0] - offsetX
        val finalY = if (gravity == Gravity.TOP) {
            // With gravity TOP, the popup sits above the anchor, raised a further half of the
            // anchor's height. For example, y 800, content 120 and anchor 60 give 650. Any other
            // gravity places it at the anchor's bottom, 860.
            xy[1] - dimension.height - (view.height / 2)
        } else {
            xy[1] + view.height
        }
        // The popup never takes focus, but a touch outside it dismisses it.
        popupWindow.isOutsideTouchable = true
        popupWindow.showAtLocation(view, Gravity.TOP or Gravity.CENTER_HORIZONTAL, finalX, finalY)
        popupWindow.setOnDismissListener(PopupDismissListener(toolTipType, callback))
        // The type is recorded after showing, and while it stays in the set it blocks every later
        // call to show for any type.
        shownTooltips += toolTipType
        popupWindow.contentView.findViewById<View>(R.id.btnClose).setOnClickListener {
            popupWindow.dismiss()
        }
        return popupWindow
    }
}
