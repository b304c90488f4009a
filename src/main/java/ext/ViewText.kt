package ext

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View

/** Runs action on clicks of the view, skipping a click within 300 ms of the last one. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    hp.BitmapUtils.setOnSingleClickListener(this, action)
}

/**
 * fullString at mainFontSize sp, with the first occurrence of styledString in bold; a string that
 * does not contain styledString comes back with the size only.
 */
fun styledTitle(context: Context, fullString: String, styledString: String, mainFontSize: Float): CharSequence {
    val text = SpannableString(fullString)
    val sizePx = (mainFontSize * context.resources.displayMetrics.scaledDensity).toInt()
    text.setSpan(AbsoluteSizeSpan(sizePx), 0, fullString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val start = fullString.indexOf(styledString)
    if (start >= 0) {
        text.setSpan(StyleSpan(Typeface.BOLD), start, start + styledString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
