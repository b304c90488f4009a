package extensions

import android.content.Context
import android.util.TypedValue

/** [dp] in pixels for this context's display density. */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
