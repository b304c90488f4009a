package utils

import app.serialization.ActionsHelper

/** Colour helpers called in the static form (ColorUtils.parseColor(code)). */
object ColorUtils {
    /** The colour of a code such as "#FFE601"; null or unparseable codes give Color.TRANSPARENT. */
    @JvmStatic
    fun parseColor(colorCode: String?): Int = ActionsHelper.parseColorSafe(colorCode)
}
