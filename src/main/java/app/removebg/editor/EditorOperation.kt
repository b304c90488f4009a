package app.removebg.editor

import app.ui.state.ErrorAction

/** The editor step that failed, carried by an error popup. */
enum class EditorOperation : ErrorAction {
    ApplyMask,
    ExportImage,
}
