package ixvelio.app.remove.screen.skywizard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.remove.tasks.AppPreferences
import app.serialization.ActionsHelper
import kotlinx.coroutines.launch

// The sky wizard's image helpers under the names its Kotlin code calls.

/** The bounds of the image shown in imageView, in view coordinates, under the zoom matrix. */
internal fun ActionsHelper.mapImageRect(imageView: ImageView, matrix: Matrix): RectF {
    val drawable = imageView.drawable ?: return RectF()
    val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
    imageView.imageMatrix.mapRect(rect)
    matrix.mapRect(rect)
    return rect
}

/** The average color of bitmap: the bitmap scaled down to one pixel. */
internal fun AppPreferences.getAverageColor(bitmap: Bitmap): Int =
    Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0)

/** A sky drawable was shown: its average color is computed for the overlay. */
internal fun SkyWizardViewModel.applySkyDrawable(drawable: Drawable) {
    viewModelScope.launch { extractColor(drawable) }
}

/**
 * The sky layer of the result: the sky image stretched to width x height at skyAlpha percent,
 * with the mask cut out of it (DST_OUT, as SkyWizardImageView draws it).
 */
internal fun SkyWizardViewModel.composeMaskedBitmap(background: Any, mask: Bitmap, skyAlpha: Float, width: Int, height: Int): Bitmap {
    val sky = (background as? BitmapDrawable)?.bitmap ?: background as Bitmap
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val bounds = Rect(0, 0, width, height)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.alpha = (skyAlpha / 100f * 255).toInt()
    canvas.drawBitmap(sky, null, bounds, paint)
    val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    canvas.drawBitmap(mask, null, bounds, maskPaint)
    return result
}
