/*
 * Grid item view for background templates. It inflates its layout into itself, binds it, and holds
 * the template, column setting and listeners that its model assigns.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.binding.EditorBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import templates.aspectBias

class GenerateBackgroundItemView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    val binding: EditorBinding

    lateinit var item: Template
    var gridCol = ""
    var clickListener: OnClickListener? = null
    var loadMore: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.generate_background_item_view, this)
        binding = EditorBinding.bind(this)
    }

    /**
     * Sets the preview's constraint ratio from the template. item must be assigned first, or the
     * lateinit access throws.
     */
    fun applyAspectRatio() {
        binding.previewWithThumbnail.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = item.aspectBias()
        }
    }
}
