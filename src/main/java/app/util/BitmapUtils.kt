package app.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import kotlin.math.roundToInt

object BitmapUtils {
    /** dp converted to whole pixels with the context's display density. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** text followed by the logo text, the logo drawn at logoSizeSp. */
    @JvmStatic
    fun buildTextWithLogo(context: Context, text: String, logo: String, logoSizeSp: Float): CharSequence {
        val builder = SpannableStringBuilder(text).append(' ')
        val start = builder.length
        builder.append(logo)
        val sizePx = (logoSizeSp * context.resources.displayMetrics.scaledDensity).roundToInt()
        builder.setSpan(AbsoluteSizeSpan(sizePx), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
