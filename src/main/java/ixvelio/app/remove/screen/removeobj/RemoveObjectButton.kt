/*
 * A Remove button built as a FrameLayout: it inflates its layout, binds the gradient image and
 * inner row by hand, and restyles them for the current `ButtonType`. `setType` restyles only when
 * the type changes, and `updateAppearance` is the one place that starts or clears the border
 * animation.
 */
package ixvelio.app.remove.screen.removeobj

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import ixvelio.app.remove.databinding.RemoveObjectButtonBinding
import extensions.dpToPx
import removal.ButtonType
import ixvelio.app.remove.R

// FREE shows a plain blue button, any other type a black button with a spinning gradient border
class RemoveObjectButton constructor(
  context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  // UI Components
  private val views: RemoveObjectButtonBinding

  /**
   * Turns the gradient a full circle about its own centre every 2000 ms at constant speed,
   * repeating forever.
   */
  private val spinAnimation: RotateAnimation

  private var type: ButtonType

  init {
    LayoutInflater.from(context).inflate(R.layout.remove_object_button, this)

    // Ensure that all views are initialized properly
    val gradientBg = androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.gradient_bg) as ImageView?
    val vRemove = if (gradientBg == null) null else androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.vRemove) as LinearLayout?

    if (gradientBg == null || vRemove == null) {
      val missingId = if (gradientBg == null) R.id.gradient_bg else R.id.vRemove
      throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(missingId)
      )
    }
    views = RemoveObjectButtonBinding(this, gradientBg, vRemove)

    // Initialize spinning animation
    spinAnimation = RotateAnimation(
      0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
      0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
    ).apply {
      interpolator = LinearInterpolator()
      repeatCount = RotateAnimation.INFINITE
      duration = 2000
    }

    // `type` must be set before `updateAppearance`, which reads it; every button starts as FREE.
    type = ButtonType.FREE
    updateAppearance()
  }

  fun getType(): ButtonType {
    return type
  }

  /**
   * The listener goes on the inner row, not on this frame, so only taps on the row count.
   */
  fun setClickListener(listener: View.OnClickListener?) {
    views.vRemove.setOnClickListener(listener)
  }

  private fun updateAppearance() {
    if (type == ButtonType.FREE) {
      // Regular button
      views.vRemove.setBackgroundResource(R.drawable.bg_rounded_blue_button)
      views.vRemove.updateLayoutParams<FrameLayout.LayoutParams> {
        setMargins(0, 0, 0, 0)
      }
      views.gradientBg.isVisible = false
      views.gradientBg.clearAnimation()
    } else {
      // Black button with spinning gradient border
      views.vRemove.setBackgroundResource(R.drawable.bg_rounded_black_button)
      //remove layout has margin 2dp
      views.vRemove.updateLayoutParams<FrameLayout.LayoutParams> {
        // The 2 dp inset leaves a ring of the spinning gradient visible around the black row.
        val margin = context.dpToPx(2f).toInt()
        setMargins(margin, margin, margin, margin)
      }
      views.gradientBg.isVisible = true
      views.gradientBg.startAnimation(spinAnimation)
    }
  }

  fun setType(value: ButtonType) {
    // Returning early on the same type keeps the running animation from being restarted.
    if (value == type) {
      return
    }
    type = value
    updateAppearance()
  }
}
