package util

import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.RectF
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.serialization.ActionsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import java.util.Calendar

/** A null Boolean counts as false. */
fun Boolean?.isTrue(): Boolean = this == true

/** The start (00:00:00.000) of the day holding timeMillis, in this calendar's zone. */
fun Calendar.startOfDay(timeMillis: Long = System.currentTimeMillis()): Long {
    timeInMillis = timeMillis
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return timeInMillis
}

/** True for an http or https address. */
fun String?.isRemotePath(): Boolean =
    this != null && (startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true))

/** The smallest size of the given width/height ratio that covers maxWidth x maxHeight. */
fun coverSize(aspectRatio: Float, maxWidth: Int, maxHeight: Int): Size {
    val heightForWidth = (maxWidth / aspectRatio).toInt()
    return if (heightForWidth >= maxHeight) {
        Size(maxWidth, heightForWidth)
    } else {
        Size((maxHeight * aspectRatio).toInt(), maxHeight)
    }
}

/** Runs action once, just before the view is next drawn. */
fun View.onPreDraw(action: () -> Unit) {
    doOnPreDraw { action() }
}

/** The coroutine scope of the lifecycle the view is shown in (the main scope while detached). */
val View.viewScope: CoroutineScope
    get() = findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()

/** The rectangle the image of imageView covers on screen under matrix. */
fun getImageBounds(imageView: ImageView, matrix: Matrix): RectF = ActionsHelper.calculateImageBounds(imageView, matrix)

/** dp in pixels for the context's display density. */
fun Int.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)

/** dp in whole pixels for the system display density. */
fun Float.dpToPxInt(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
