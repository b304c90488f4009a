/*
 * Shows a preview as two stacked children, a background layer under an image, and forwards each
 * setter to one of them. Both children are created and added during construction, so the setters
 * can be called as soon as the view exists.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerBackgroundView

class ResizePreviewView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val backgroundViewLazy = lazy { LayerBackgroundView(context) }
    private val conceptViewLazy = lazy { ImageView(context) }

    private fun getBackgroundView(): LayerBackgroundView {
        return backgroundViewLazy.value
    }

    private fun getConceptView(): ImageView {
        return conceptViewLazy.value
    }

    init {
        // The image is added second, so it draws above the background.
        addView(getBackgroundView())
        addView(getConceptView())
    }

    fun setLayerTransform(info: LayerTransformInfo) {
        getBackgroundView().setTransform(info)
    }

    fun setResizeType(resizeType: String) {
        // Any mode other than FILL or FIT makes error throw an IllegalStateException.
        getConceptView().scaleType = when (resizeType) {
            "FILL" -> ImageView.ScaleType.CENTER_CROP
            "FIT" -> ImageView.ScaleType.FIT_CENTER
            else -> error("Illegal Resize Type: $resizeType")
        }
    }

    fun setBackground(background: EditorMenuBackgroundItem) {
        getBackgroundView().setData(background)
    }

    fun setConcept(uri: Uri) {
        getConceptView().setImageURI(uri)
    }

}
