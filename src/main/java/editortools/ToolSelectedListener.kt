package editortools

import app.editor.ui.MaskMode

/**
 * Told which mask tool the bottom tools view switched to.
 */
fun interface ToolSelectedListener {
    fun onToolSelected(tool: MaskMode)
}
