package ixvelio.app.remove.screen.removebg.editbackground

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

/**
 * This cut-out over a plain background of overlayColorHex ("#RRGGBB" or "#AARRGGBB") at
 * opacityPercent (0..100); null when the color can't be parsed.
 */
fun Bitmap.renderColorOverlay(overlayColorHex: String, opacityPercent: Float): Bitmap? {
    val color = try {
        Color.parseColor(overlayColorHex)
    } catch (e: IllegalArgumentException) {
        return null
    }
    val alpha = (Color.alpha(color) * opacityPercent.coerceIn(0f, 100f) / 100f).toInt()
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)))
    canvas.drawBitmap(this, 0f, 0f, null)
    return result
}
