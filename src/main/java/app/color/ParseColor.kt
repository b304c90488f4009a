package app.color

import android.graphics.Color

/** The colour int of a colour string such as "#FF0000" (see Color.parseColor). */
fun parseColor(color: String): Int = Color.parseColor(color)
