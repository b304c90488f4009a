package app.editor.ui

/** State of a screen's save button: usable, greyed out, or usable but over the free limit. */
enum class SaveButtonState {
    ENABLE,
    DISABLE,
    LIMIT
}
