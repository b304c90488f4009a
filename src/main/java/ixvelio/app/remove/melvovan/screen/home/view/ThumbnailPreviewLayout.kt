/*
 * Forces the inherited layout's preview-with-thumbnail view to a 552:686 ConstraintLayout
 * dimension ratio by overriding applyAspectRatio.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

class ThumbnailPreviewLayout(context: Context, attrs: AttributeSet?) :
    TemplateItemView2(context, attrs) {

    override fun applyAspectRatio() {
        binding.previewWithThumbnail.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = "552:686"
        }
    }
}
