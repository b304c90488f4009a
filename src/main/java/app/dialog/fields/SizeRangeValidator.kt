/*
 * Holds the size bounds, 100 to 4032 inclusive, and a check that a field's text is a whole number
 * within them.
 */
package app.dialog.fields

import android.text.TextUtils
import strings.toIntValue

object SizeRangeValidator {

    const val MIN_SIZE = 100

    const val MAX_SIZE = 4032

    // Accepts non-empty, digit-only input within MIN_SIZE..MAX_SIZE
    val RANGE_VALIDATOR: (String) -> Boolean = {
        it.isNotEmpty() && TextUtils.isDigitsOnly(it) &&
            it.toIntValue() in MIN_SIZE..< 4033
    }
}
