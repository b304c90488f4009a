package app.picker.state

/** The size a video thumbnail loads at (ThumbnailLoadJob): SMALL is a third of the screen width, LARGE the full width. */
enum class ThumbnailSize { SMALL, LARGE }
