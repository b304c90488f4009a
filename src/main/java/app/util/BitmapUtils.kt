package app.util

import android.content.Context
import kotlin.math.roundToInt

object BitmapUtils {
    /** dp converted to whole pixels with the context's display density. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
