/*
 * Template grid cell whose preview card takes its constraint dimension ratio from the
 * dIgWyjMw.tciPBpMCySOSuyl constant rather than from the template, as the base view does.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.upY.dIgWyjMw

class AutoRatioTemplateItemView(context: Context, attrs: AttributeSet?) :
  TemplateItemView2(context, attrs) {

  override fun applyAspectRatio() {
    with(binding.previewWithThumbnail) {
      val params = layoutParams as ConstraintLayout.LayoutParams
      params.dimensionRatio = dIgWyjMw.tciPBpMCySOSuyl
      // Reassigning layoutParams makes the view request a new layout.
      layoutParams = params
    }
  }
}
