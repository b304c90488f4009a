package editor

/** The panels of the main editor's menu, in the order of its quick access tabs. */
enum class EditorTab {
    TOOLS,
    PORTRAIT,
    FILTERS,
    TEMPLATES,
    ADJUST,
    STICKERS,
    TEXT
}
