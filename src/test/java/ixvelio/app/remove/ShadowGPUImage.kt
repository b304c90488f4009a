package ixvelio.app.remove

import android.graphics.Bitmap
import android.graphics.Color
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The JVM host has no OpenGL: GPUImage's off-screen render runs here on the CPU, with the fragment
 * shaders of the filters the photo editor uses (lookup, brightness, contrast, saturation) worked per
 * pixel; other filters pass the pixels through. Registered in robolectric.properties.
 */
@Implements(GPUImage::class)
class ShadowGPUImage {
    @RealObject lateinit var real: GPUImage

    @Implementation
    fun getBitmapWithFilterApplied(bitmap: Bitmap, recycle: Boolean): Bitmap {
        val filter = field<GPUImageFilter?>(GPUImage::class.java, real, "filter")
        val out = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val px = IntArray(out.width * out.height).also { out.getPixels(it, 0, out.width, 0, 0, out.width, out.height) }
        for (f in flatten(filter)) for (i in px.indices) px[i] = apply(f, px[i])
        out.setPixels(px, 0, out.width, 0, 0, out.width, out.height)
        return out
    }

    @Implementation
    fun getBitmapWithFilterApplied(bitmap: Bitmap): Bitmap = getBitmapWithFilterApplied(bitmap, false)

    private fun flatten(f: GPUImageFilter?): List<GPUImageFilter> =
        if (f is GPUImageFilterGroup) f.filters.flatMap { flatten(it) } else listOfNotNull(f)

    private fun apply(f: GPUImageFilter, c: Int): Int {
        var r = Color.red(c) / 255f; var g = Color.green(c) / 255f; var b = Color.blue(c) / 255f
        when (f) {
            is GPUImageBrightnessFilter -> field<Float>(GPUImageBrightnessFilter::class.java, f, "brightness").let { r += it; g += it; b += it }
            is GPUImageContrastFilter -> field<Float>(GPUImageContrastFilter::class.java, f, "contrast").let { r = (r - .5f) * it + .5f; g = (g - .5f) * it + .5f; b = (b - .5f) * it + .5f }
            is GPUImageSaturationFilter -> field<Float>(GPUImageSaturationFilter::class.java, f, "saturation").let { s ->
                val l = .2125f * r + .7154f * g + .0721f * b; r = l + (r - l) * s; g = l + (g - l) * s; b = l + (b - l) * s }
            is GPUImageLookupFilter -> {
                val lut = field<Bitmap?>(GPUImageTwoInputFilter::class.java, f, "bitmap") ?: return c
                val k = field<Float>(GPUImageLookupFilter::class.java, f, "intensity")
                // The 64 blue levels are 8x8 tiles of 64x64 (red across, green down), as the shader reads them.
                val tile = (b.coerceIn(0f, 1f) * 63f).toInt()
                val x = (tile % 8) * 64 + (r.coerceIn(0f, 1f) * 63f).toInt(); val y = (tile / 8) * 64 + (g.coerceIn(0f, 1f) * 63f).toInt()
                val n = lut.getPixel(x * lut.width / 512, y * lut.height / 512)
                r += (Color.red(n) / 255f - r) * k; g += (Color.green(n) / 255f - g) * k; b += (Color.blue(n) / 255f - b) * k
            }
        }
        fun v(x: Float) = (x.coerceIn(0f, 1f) * 255f + .5f).toInt()
        return Color.argb(Color.alpha(c), v(r), v(g), v(b))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(type: Class<*>, o: Any, name: String): T =
        type.getDeclaredField(name).apply { isAccessible = true }.get(o) as T
}
