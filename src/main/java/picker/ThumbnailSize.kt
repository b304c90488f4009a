package picker

/** The size, in pixels per side, a picker tile asks its video thumbnail in. */
enum class ThumbnailSize(val px: Int) {
    SMALL(256),
}
