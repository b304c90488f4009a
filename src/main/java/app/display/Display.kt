package app.display

import android.content.res.Resources
import android.util.TypedValue

/** dp in whole pixels for the system display density. */
fun Float.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
