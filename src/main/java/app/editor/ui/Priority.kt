package app.editor.ui

/** How long a snack message stays up; value is the auto-hide delay in milliseconds. */
enum class Priority(val value: Long) {
    LOW(2000L),
    MEDIUM(3000L),
    HIGH(5000L)
}
