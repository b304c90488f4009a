/*
 * Template grid cell that forces its preview card to 1:1, so the card's height equals its
 * constrained width whatever ratio the template itself has.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SquareTemplateItemView(context: Context, attrs: AttributeSet?) :
  TemplateItemView2(context, attrs) {

  override fun applyAspectRatio() {
    with(binding.previewWithThumbnail) {
      val params = layoutParams as ConstraintLayout.LayoutParams
      params.dimensionRatio = "1:1"
      layoutParams = params
    }
  }
}
