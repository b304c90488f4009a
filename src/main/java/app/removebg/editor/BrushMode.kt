package app.removebg.editor

/** What a brush stroke does to the cut-out mask; the order follows the editor's tabs (erase, restore). */
enum class BrushMode {
    ERASE,
    RESTORE,
}
