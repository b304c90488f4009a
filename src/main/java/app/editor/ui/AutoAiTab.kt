package app.editor.ui

/**
 * The tabs of the Auto AI tool: detected objects, text, or wires.
 */
enum class AutoAiTab {
    OBJECTS,
    TEXT,
    WIRE
}
