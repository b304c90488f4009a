package strings

/** Parses the string as a decimal Int; throws NumberFormatException when it is not one. */
fun String.toIntValue(): Int = toInt()
