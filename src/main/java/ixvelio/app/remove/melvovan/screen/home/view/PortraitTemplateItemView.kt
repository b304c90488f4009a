/*
 * Template grid cell that fixes its preview card at 1080:1920 width to height, a 9:16 portrait
 * shape, overriding the per-template ratio of the base view.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class PortraitTemplateItemView(context: Context, attrs: AttributeSet?) :
  TemplateItemView2(context, attrs) {

  override fun applyAspectRatio() {
    with(binding.previewWithThumbnail) {
      val params = layoutParams as ConstraintLayout.LayoutParams
      params.dimensionRatio = "1080:1920"
      layoutParams = params
    }
  }
}
