/*
 * Hosts the editor's layer views inflated from a layout and flattens them into ARGB_8888 bitmaps
 * for export. Construction fails fast when the background view is absent, so backgroundView can
 * rely on finding it. Each render method allocates a fresh bitmap, picks layer views from this
 * view's descendants and lets each one draw its content onto a single canvas. The methods differ
 * in how the bitmap is sized (a template aspect ratio or this view's own size) and in which layers
 * they pick.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.layer.LayerView
import app.layer.LayerWrapperView
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import app.binding.SingleViewBinding

class LayerLayout(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val binding: SingleViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_layer_layout_view, this)

        // Throwing here at inflation time keeps the later non-null lookup in backgroundView from
        // failing at some unrelated call site.
        if ((ViewBindings.findChildViewById(this, R.id.preview_background) as LayerBackgroundView?) == null) {
            val resourceName = resources.getResourceName(R.id.preview_background)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = SingleViewBinding(this)
    }

    val backgroundView: LayerBackgroundView
        get() = findViewById<LayerBackgroundView>(R.id.preview_background)!!

    suspend fun renderLayerBitmap(
        id: Int, aspectRatio: AspectRatio
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(
            aspectRatio.width, aspectRatio.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Takes the first wrapper with a matching view id in depth-first order; when none matches,
        // the bitmap comes back fully transparent.
        val wrapperView = descendants.filterIsInstance<LayerWrapperView>()
            .firstOrNull { it.id == id }
        wrapperView?.drawContent(canvas)
        return bitmap
    }

    suspend fun renderBackgroundLayers(aspectRatio: AspectRatio): Bitmap {
        val bitmap = Bitmap.createBitmap(
            aspectRatio.width, aspectRatio.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Only each view's own visibility flag is tested, and matching LayerView instances at any
        // depth are drawn in tree order, so later ones paint over earlier ones.
        val backgroundView = descendants
            .filter { it.isVisible }
            .filterIsInstance<LayerView>()
        for (item in backgroundView) {
            item.drawContent(canvas)
        }
        return bitmap
    }

    suspend fun renderAllLayers(): Bitmap {
        // Uses the measured size, so this must run after layout; a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            this.width, this.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val foregroundView = descendants
            .filter { it.parent == this }
            .filterIsInstance<LayerWrapperView>()
        for (item in foregroundView) {
            item.drawContent(canvas)
        }
        return bitmap
    }
}
