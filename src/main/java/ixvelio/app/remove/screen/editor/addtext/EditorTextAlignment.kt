package ixvelio.app.remove.screen.editor.addtext

/** Horizontal alignment of the text being edited. */
enum class EditorTextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
