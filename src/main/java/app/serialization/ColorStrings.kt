package app.serialization

/** The colour this string names (#RRGGBB, #AARRGGBB or a colour name), or transparent (0) when it can't be parsed. */
fun String.parseColorSafe(): Int = ActionsHelper.parseColorSafe(this)

/** True when the string's colour has a zero alpha, so it shows nothing (unparsable strings count as transparent). */
fun String.isTransparentColor(): Boolean = android.graphics.Color.alpha(parseColorSafe()) == 0
