package editor

/** The bottom tools view's listener, under the name its Kotlin code uses. */
typealias ToolSelectionListener = editortools.ToolSelectedListener
