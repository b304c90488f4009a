package app.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import app.layer.OutlineMask
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Renders the editor's layers: places a layer bitmap on a canvas by its transform, applies the
 * adjust sliders to its pixels and builds its outline and shadow masks.
 */
object LayerRenderer {

    /** The image at uri as a software bitmap (hp.BitmapUtils.loadBitmap); null when it can't be loaded. */
    suspend fun loadBitmap(context: android.content.Context, uri: android.net.Uri): Bitmap? =
        hp.BitmapUtils.loadBitmap(context, uri)

    /** A copy of bitmap filled with color ("#RRGGBB") where it is opaque, as a graphic layer is drawn. */
    fun tint(bitmap: Bitmap, color: String): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            colorFilter = android.graphics.PorterDuffColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN)
        }
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    /** Passes between two outline masks handed to the cache callback. */
    private const val OUTLINE_CACHE_INTERVAL = 5

    /** Share of growth passes that take the diagonal neighbours too (sqrt(2) - 1). */
    private const val DIAGONAL_SHARE = 0.4142f

    /**
     * Draws bitmap on canvas (sized like the layer layout) as the layer stands: imageWidth over
     * aspectWidth of the canvas width wide, centred at centerX/centerY of the canvas, rotated by
     * rotation degrees and scaled by scaleX/scaleY. Without sizes the bitmap fills the canvas width.
     */
    @JvmStatic
    fun drawBitmap(canvas: Canvas, bitmap: Bitmap, info: LayerTransformInfo) {
        if (bitmap.isRecycled || bitmap.width == 0 || bitmap.height == 0) return
        val width = if (info.imageWidth > 0 && info.aspectWidth > 0) {
            canvas.width.toFloat() * info.imageWidth / info.aspectWidth
        } else {
            canvas.width.toFloat()
        }
        val scale = width / bitmap.width
        val matrix = Matrix()
        matrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
        matrix.postScale(scale * info.scaleX, scale * info.scaleY)
        matrix.postRotate(info.rotation)
        matrix.postTranslate(info.centerX * canvas.width, info.centerY * canvas.height)
        canvas.drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
    }

    /**
     * The adjust sliders applied to the pixels of bitmap, as a new bitmap; bitmap itself when every
     * slider is at its default (0, opacity 100). Runs on the default dispatcher and stops when its
     * caller is cancelled.
     */
    suspend fun applyFilters(bitmap: Bitmap, filters: List<LayerAdjust>): Bitmap = withContext(Dispatchers.Default) {
        val values = filters.associate { it.id to it.value }
        val brightness = values["brightness"] ?: 0f
        val contrast = values["contrast"] ?: 0f
        val saturation = values["saturation"] ?: 0f
        val exposure = values["exposure"] ?: 0f
        val warmth = values["warmth"] ?: 0f
        val sharpen = values["sharpen"] ?: 0f
        val vignette = values["vignette"] ?: 0f
        val opacity = values["opacity"] ?: 100f
        if (brightness == 0f && contrast == 0f && saturation == 0f && exposure == 0f && warmth == 0f &&
            sharpen == 0f && vignette == 0f && opacity == 100f
        ) {
            return@withContext bitmap
        }
        val w = bitmap.width
        val h = bitmap.height
        val src = IntArray(w * h)
        bitmap.getPixels(src, 0, w, 0, 0, w, h)
        val pixels = if (sharpen > 0f) sharpenPixels(src, w, h, sharpen / 100f) else src.copyOf()
        coroutineContext.ensureActive()

        val bright = brightness / 100f * 0.5f
        val contrastFactor = (1f + contrast / 100f).coerceAtLeast(0f)
        val sat = 1f + saturation / 100f
        val exposureFactor = 2f.pow(exposure / 100f)
        val warm = warmth / 100f * 0.15f
        val alphaFactor = (opacity / 100f).coerceIn(0f, 1f)
        val cx = w / 2f
        val cy = h / 2f
        val maxDist = sqrt(cx * cx + cy * cy).coerceAtLeast(1f)
        val vig = vignette / 100f

        for (y in 0 until h) {
            for (x in 0 until w) {
                val i = y * w + x
                val c = pixels[i]
                var r = Color.red(c) / 255f
                var g = Color.green(c) / 255f
                var b = Color.blue(c) / 255f
                // exposure, brightness, contrast
                r = ((r * exposureFactor + bright) - 0.5f) * contrastFactor + 0.5f
                g = ((g * exposureFactor + bright) - 0.5f) * contrastFactor + 0.5f
                b = ((b * exposureFactor + bright) - 0.5f) * contrastFactor + 0.5f
                // saturation around the luminance
                val lum = 0.299f * r + 0.587f * g + 0.114f * b
                r = lum + (r - lum) * sat
                g = lum + (g - lum) * sat
                b = lum + (b - lum) * sat
                // warmth shifts red against blue
                r += warm
                b -= warm
                if (vig > 0f) {
                    val dx = x - cx
                    val dy = y - cy
                    val d = sqrt(dx * dx + dy * dy) / maxDist
                    val dark = 1f - vig * smooth(0.3f, 1f, d)
                    r *= dark
                    g *= dark
                    b *= dark
                }
                val a = (Color.alpha(c) * alphaFactor).roundToInt()
                pixels[i] = Color.argb(a, to255(r), to255(g), to255(b))
            }
            if (y % 64 == 0) coroutineContext.ensureActive()
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        out
    }

    /**
     * The outline of bitmap: its alpha grown by outline.size pixels, blurred by outline.blur and
     * filled with outline.color, padded by the size on each side. Growth resumes from mask when
     * one is given; every few passes the grown mask is handed to onCacheMask. Null without an
     * outline or a bitmap.
     */
    suspend fun renderOutline(
        bitmap: Bitmap?,
        outline: LayerOutline,
        mask: OutlineMask?,
        onCacheMask: (OutlineMask) -> Unit,
    ): Bitmap? {
        if (outline.id == LayerOutline.None.id) return null
        val source = bitmap ?: return null
        val size = outline.outlineSize
        if (size <= 0) return null
        val pad = size
        val w = source.width + pad * 2
        val h = source.height + pad * 2
        var alpha = IntArray(w * h)
        val startPass: Int
        var step: Int
        val cached = mask?.bitmap
        if (cached != null && !cached.isRecycled && mask.size <= size) {
            // The cached mask was padded by its own size; centre it in this canvas.
            val offX = (w - cached.width) / 2
            val offY = (h - cached.height) / 2
            val cachedAlpha = alphaOf(cached)
            for (y in 0 until cached.height) {
                for (x in 0 until cached.width) {
                    val tx = x + offX
                    val ty = y + offY
                    if (tx in 0 until w && ty in 0 until h) alpha[ty * w + tx] = cachedAlpha[y * cached.width + x]
                }
            }
            startPass = mask.index
            step = mask.step
        } else {
            val srcAlpha = alphaOf(source)
            for (y in 0 until source.height) {
                for (x in 0 until source.width) {
                    alpha[(y + pad) * w + x + pad] = srcAlpha[y * source.width + x]
                }
            }
            startPass = 0
            step = 0
        }
        // Grow the mask by one pixel per pass; the diagonals join on about 41% of the passes (step
        // counts them) so the grown shape stays close to round.
        for (pass in startPass + 1..size) {
            coroutineContext.ensureActive()
            val diagonal = step + 1 <= pass * DIAGONAL_SHARE
            val prev = alpha
            val next = prev.copyOf()
            for (y in 0 until h) {
                for (x in 0 until w) {
                    var m = prev[y * w + x]
                    if (x > 0) m = max(m, prev[y * w + x - 1])
                    if (x < w - 1) m = max(m, prev[y * w + x + 1])
                    if (y > 0) m = max(m, prev[(y - 1) * w + x])
                    if (y < h - 1) m = max(m, prev[(y + 1) * w + x])
                    if (diagonal) {
                        if (x > 0 && y > 0) m = max(m, prev[(y - 1) * w + x - 1])
                        if (x < w - 1 && y > 0) m = max(m, prev[(y - 1) * w + x + 1])
                        if (x > 0 && y < h - 1) m = max(m, prev[(y + 1) * w + x - 1])
                        if (x < w - 1 && y < h - 1) m = max(m, prev[(y + 1) * w + x + 1])
                    }
                    next[y * w + x] = m
                }
            }
            alpha = next
            if (diagonal) step++
            if (pass % OUTLINE_CACHE_INTERVAL == 0) {
                onCacheMask(OutlineMask(alphaBitmap(alpha, w, h), pass, step))
            }
        }
        return colorMask(blurAlpha(alpha, w, h, outline.blur), w, h, outline.color, 255)
    }

    /**
     * The shadow of bitmap: its alpha blurred by shadow.blur and filled with shadow.color at the
     * shadow's intensity. Null without a shadow or a bitmap.
     */
    suspend fun renderShadow(bitmap: Bitmap?, shadow: LayerShadow): Bitmap? {
        if (shadow.id == LayerShadow.None.id) return null
        val source = bitmap ?: return null
        coroutineContext.ensureActive()
        val w = source.width
        val h = source.height
        val alpha = blurAlpha(alphaOf(source), w, h, shadow.blur)
        return colorMask(alpha, w, h, shadow.color, shadow.getIntensity255())
    }

    private fun smooth(edge0: Float, edge1: Float, x: Float): Float {
        val t = ((x - edge0) / (edge1 - edge0)).coerceIn(0f, 1f)
        return t * t * (3f - 2f * t)
    }

    private fun to255(v: Float): Int = (v * 255f).roundToInt().coerceIn(0, 255)

    private fun sharpenPixels(src: IntArray, w: Int, h: Int, amount: Float): IntArray {
        val out = src.copyOf()
        for (y in 1 until h - 1) {
            for (x in 1 until w - 1) {
                val i = y * w + x
                val c = src[i]
                val n = intArrayOf(src[i - 1], src[i + 1], src[i - w], src[i + w])
                fun ch(shift: Int): Int {
                    val center = (c shr shift) and 0xFF
                    val around = n.sumOf { (it shr shift) and 0xFF } / 4f
                    return (center + amount * (center - around)).roundToInt().coerceIn(0, 255)
                }
                out[i] = (c and 0xFF000000.toInt()) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0)
            }
        }
        return out
    }

    private fun alphaOf(bitmap: Bitmap): IntArray {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        if (bitmap.config == Bitmap.Config.ALPHA_8) {
            val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
            copy.getPixels(pixels, 0, w, 0, 0, w, h)
            copy.recycle()
        } else {
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        }
        for (i in pixels.indices) pixels[i] = (pixels[i] ushr 24) and 0xFF
        return pixels
    }

    private fun alphaBitmap(alpha: IntArray, w: Int, h: Int): Bitmap {
        val pixels = IntArray(alpha.size) { alpha[it] shl 24 }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    private fun colorMask(alpha: IntArray, w: Int, h: Int, color: Int, intensity: Int): Bitmap {
        val rgb = color and 0x00FFFFFF
        val pixels = IntArray(alpha.size) { ((alpha[it] * intensity / 255) shl 24) or rgb }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /** A separable box blur of the alpha values with the given radius (none for 0). */
    private fun blurAlpha(alpha: IntArray, w: Int, h: Int, radius: Int): IntArray {
        if (radius <= 0) return alpha
        val r = min(radius, max(w, h))
        val tmp = IntArray(alpha.size)
        val out = IntArray(alpha.size)
        for (y in 0 until h) {
            var sum = 0
            for (x in -r..r) sum += alpha[y * w + x.coerceIn(0, w - 1)]
            for (x in 0 until w) {
                tmp[y * w + x] = sum / (2 * r + 1)
                sum += alpha[y * w + (x + r + 1).coerceIn(0, w - 1)] - alpha[y * w + (x - r).coerceIn(0, w - 1)]
            }
        }
        for (x in 0 until w) {
            var sum = 0
            for (y in -r..r) sum += tmp[y.coerceIn(0, h - 1) * w + x]
            for (y in 0 until h) {
                out[y * w + x] = sum / (2 * r + 1)
                sum += tmp[(y + r + 1).coerceIn(0, h - 1) * w + x] - tmp[(y - r).coerceIn(0, h - 1) * w + x]
            }
        }
        return out
    }
}
