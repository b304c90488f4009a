package app.editor.ui

/** Kind of a snack message. */
enum class MessageType {
    WARNING
}
