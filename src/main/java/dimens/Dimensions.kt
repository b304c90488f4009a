package dimens

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels for the system display density. */
fun Float.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
