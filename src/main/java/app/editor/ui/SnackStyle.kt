package app.editor.ui

import ixvelio.app.remove.R

/** Look of a snack message; value is the colour resource of its card. */
enum class SnackStyle(val value: Int) {
    SUCCESS(R.color.snack_success),
    WARNING(R.color.snack_warning)
}

/** Name some callers use for the snack message style. */
typealias MessageStyle = SnackStyle
