package app.model

/** The kind of media a tool works on, as remote config names it ("photo", "video"). */
enum class ToolMediaType(val value: String) {
    PHOTO("photo"),
    VIDEO("video");

    companion object {
        /** The type named value (any case); null for an unknown name. */
        @JvmStatic
        fun fromValue(value: String?): ToolMediaType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
