package app.background

/** What a text or wire scan found; the editor shows its popup from it (EditorViewModel.maskState). */
enum class DetectionResult {
    NO_TEXT_DETECTED,
    NO_WIRE_DETECTED,
    SUGGESTION_FOUND,
}
