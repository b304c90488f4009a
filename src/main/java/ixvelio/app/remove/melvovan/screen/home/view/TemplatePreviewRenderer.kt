package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import extensions.hidden
import app.common.isTrue
import extensions.isValidColor
import extensions.parseColor
import helpers.isEmpty
import hp.BitmapUtils
import kotlinx.coroutines.delay
import layerstyle.outlineOf
import layerstyle.shadowOf
import app.render.LayerRenderer
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.common.TextItemConverter

object TemplatePreviewRenderer {

    /**
     * Render template preview to Bitmap
     *
     * @param template Template data to render
     * @param context Android Context
     * @param targetWidth Target width for preview
     * @return Rendered preview Bitmap or null if failed
     */
    suspend fun renderPreview(
        template: Template,
        context: Context,
        targetWidth: Int
    ): Bitmap? {
        // Calculate preview height based on aspect ratio
        val aspectRatio = template.aspectRatio
        // Integer division truncates toward zero, so a width of 1080 with ratio 4:5 gives 1350; a
        // ratio whose width is 0 throws here.
        val targetHeight = (targetWidth * aspectRatio.height / aspectRatio.width)

        // Create main bitmap
        val bitmap = Bitmap.createBitmap(
            targetWidth,
            targetHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // Step 1: Draw background
        val backgroundSuccess = drawBackground(canvas, template, context)
        // A missing background discards the whole preview instead of drawing layers over an empty
        // canvas.
        if (!backgroundSuccess) {
            return null
        }

        // Step 2: Draw the concepts that are not hidden, in reverse list order
        val orderedConcepts = template.concepts
            .filter { it.isShow != false } // Skip concepts explicitly hidden
            .reversed()

        // Each concept is drawn over the ones after it in the list, so the first list entry lands
        // on top.
        for (concept in orderedConcepts) {
            // A concept can be EITHER:
            // - A sticker (has image field) - IMAGE
            // - A text layer (no image field) - TEXT

            val success = when {
                // Has image -> Sticker concept
                concept.image != null -> {
                    drawImageConcept(canvas, template, concept, context)
                }
                // No image but has text -> Text layer concept
                concept.text != null -> {
                    drawTextConcept(canvas, template, concept, context)
                }
                else -> {
                    true // Nothing to draw for this concept
                }
            }

            // Any failed layer fails the whole preview
            if (!success) {
                // Layers already drawn stay on the bitmap, but the caller receives null and never
                // sees it.
                return null
            }
        }

        return bitmap
    }

    /**
     * Draw background image or color
     *
     * @param canvas Canvas to draw on
     * @param template Template data
     * @param context Android Context
     * @return true if background was drawn or the template has none, false otherwise
     */
    suspend fun drawBackground(
        canvas: Canvas,
        template: Template,
        context: Context
    ): Boolean {
        // A template with no background counts as success and leaves the canvas transparent.
        val background = template.background ?: return true

        // Try to load background image with retry
        var bitmap: Bitmap? = null
        val backgroundPath = background.image?.getOptimizeHomePreviewPath()

        // Two attempts with a 100 ms pause between them; the branch is re-chosen each time, though
        // only the image path can really fail twice.
        for (attempt in 0 until 2) {
            if (!backgroundPath.isNullOrBlank()) {
                // Has background image - load it
                bitmap = BitmapUtils.loadBitmap(context, Uri.parse(backgroundPath))
            } else if (background.color.isValidColor()) {
                // No background image - use solid color
                bitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
                // The solid colour fills a bitmap the size of the canvas, and with no image an
                // identity transform is used below.
                bitmap?.eraseColor(background.color.parseColor())
            } else {
                // Load TransparentBg drawable
                var drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.im_transparent_bg
                )

                // The drawable's bitmap is copied, so the recycle below only frees the copy.
                bitmap = drawable?.let { it.toBitmapOrNull()?.copy(Bitmap.Config.ARGB_8888, false) }
            }
            if (bitmap != null) break
            delay(100)
        }


        if (bitmap == null) {
            // Failed to load background
            return false
        }

        // Placement from the template is used only when an image exists; colour and transparent
        // fills use the default transform.
        val transformInfo = if (background.position != null && background.image != null) {
            LayerTransformInfo(
                rotation = background.position.rotation360,
                scaleX = background.position.sclX,
                scaleY = background.position.sclY,
                centerX = background.position.center.x,
                centerY = background.position.center.y,
                imageWidth = background.image.width.toInt(),
                imageHeight = background.image.height.toInt(),
                aspectWidth = template.aspectRatio.width
            )
        } else {
            LayerTransformInfo()
        }

        LayerRenderer.drawBitmap(canvas, bitmap, transformInfo)
        // The background bitmap is freed once drawn, so it must not be used after this point.
        bitmap.recycle()
        return true
    }

    /**
     * Draw layer bitmap with outline, shadow, then fill on top.
     * Applies: outline (if enabled) → shadow around outlined shape → fill on top.
     *
     * @param canvas Canvas to draw on
     * @param concept Concept data (for outline/shadow settings)
     * @param bitmap Fill bitmap to draw
     * @param transformInfo Transform parameters
     */
    suspend fun drawLayerWithShadow(
        canvas: Canvas,
        concept: Concept,
        bitmap: Bitmap,
        transformInfo: LayerTransformInfo
    ) {

        // Apply outline to the fill bitmap
        val outline = concept.outlineOf()
        // Without an outline the fill bitmap itself stands in, so the outline draw below repeats
        // the fill.
        val outlinedBitmap = if (outline.isEmpty) {
            bitmap
        } else {
            LayerRenderer.renderOutline(
                bitmap,
                outline,
                null,
                {}
            )
        }

        // Shadow around the outlined bitmap
        val shadow = concept.shadowOf()
        if (shadow.hidden.not()) {
            val shadowed = LayerRenderer.renderShadow(
                outlinedBitmap,
                shadow
            )
            if (shadowed != null) {
                // The outline and shadow grow the bitmap, so the display width is scaled by the
                // same factor; for example 300 wide with a 100 px fill grown to 120 gives 360.
                val shadowRenderScale = transformInfo.imageWidth * shadowed.width / bitmap.width
                // Shadow offsets are in template units and are divided by the aspect width to
                // match the normalised centre coordinates.
                val shadowInfo = transformInfo.copy(
                    centerX = transformInfo.centerX + shadow.getDistanceX() / transformInfo.aspectWidth,
                    centerY = transformInfo.centerY + shadow.getDistanceY() / transformInfo.aspectWidth,
                    imageWidth = shadowRenderScale
                )
                // The shadow is drawn first so the outline and fill cover it.
                LayerRenderer.drawBitmap(canvas, shadowed, shadowInfo)
                shadowed.recycle()
            }
        }

        // Draw the outlined bitmap on top of shadow
        if (outlinedBitmap != null) {
            val outlineScale = transformInfo.imageWidth * outlinedBitmap.width / bitmap.width
            val outlineInfo = transformInfo.copy(imageWidth = outlineScale)
            LayerRenderer.drawBitmap(canvas, outlinedBitmap, outlineInfo)
        }

        // The plain fill goes last so the outline shows only around its edges.
        LayerRenderer.drawBitmap(canvas, bitmap, transformInfo)

        // This method takes ownership of the bitmap and recycles it; callers must not reuse it.
        bitmap.recycle()
    }

    /**
     * Draw image concept (sticker/graphic) with bitmap transformations
     *
     * @param canvas Canvas to draw on
     * @param template Template data
     * @param concept Concept with image
     * @param context Android Context
     * @return true if drawn successfully, false otherwise
     */
    suspend fun drawImageConcept(
        canvas: Canvas,
        template: Template,
        concept: Concept,
        context: Context
    ): Boolean {
        val image = concept.image ?: return false

        // Use the auto-light image when auto light is on
        val imageUri = if (concept.isAutoLightOn.isTrue) {
            // With auto light on and no auto-light image, the concept fails and so does the whole
            // preview.
            concept.autoLightImage?.let { Uri.parse(it) } ?: return false
        } else {
            image.getOptimizeHomePreviewPath()?.let { Uri.parse(it) } ?: return false
        }


        // Build transform info
        val position = concept.position
        val aspectRatio = template.aspectRatio
        val transformInfo = LayerTransformInfo(
            rotation = position.rotation360,
            scaleX = position.sclX,
            scaleY = position.sclY,
            centerX = position.center.x,
            centerY = position.center.y,
            imageWidth = image.width.toInt(),
            imageHeight = image.height.toInt(),
            aspectWidth = aspectRatio.width
        )

        // Load bitmap with retry
        var bitmap: Bitmap? = null
        // Loading gets two attempts 100 ms apart before the layer is treated as failed.
        for (attempt in 0 until 2) {
            bitmap = LayerRenderer.loadBitmap(context, imageUri)
            if (bitmap != null) break
            delay(100)
        }

        if (bitmap == null) return false
        val resultBitmap = if (concept.isGraphic()) {
            // Only graphic concepts with a valid colour are tinted; other images are drawn as
            // loaded.
            if ((concept.getColor()?.isValidColor()).isTrue) {
                LayerRenderer.tint(
                    bitmap,
                    color = concept.getColor() ?: ""
                )
            } else {
                bitmap
            }
        } else {
            bitmap
        }

        drawLayerWithShadow(canvas, concept, resultBitmap, transformInfo)

        return true
    }

    /**
     * Draw text concept with bitmap transformations
     *
     * @param canvas Canvas to draw on
     * @param template Template data
     * @param concept Concept with text layer
     * @param context Android Context
     * @return true if drawn successfully, false otherwise
     */
    suspend fun drawTextConcept(
        canvas: Canvas,
        template: Template,
        concept: Concept,
        context: Context
    ): Boolean {
        // A concept reaching here without text reports failure.
        val textLayer = concept.text ?: return false

        // Convert TextLayer to TextItem
        val textItem = TextItemConverter.toTextItem(textLayer)

        val position = concept.position
        val aspectRatio = template.aspectRatio
        val transformInfo = LayerTransformInfo(
            rotation = position.rotation360,
            scaleX = position.sclX,
            scaleY = position.sclY,
            centerX = position.center.x,
            centerY = position.center.y,
            imageWidth = textLayer.width.toInt(),
            aspectWidth = aspectRatio.width
        )
        // Render text bitmap
        val bitmap = text.TextBitmapRenderer.render(textItem, context, transformInfo.imageWidth)

        drawLayerWithShadow(canvas, concept, bitmap, transformInfo)

        return true
    }

}
