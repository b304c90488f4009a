package app.trimmer

/** Output quality of an enhanced video; code is the value sent to the server and kept in the task. */
enum class VideoQuality(val code: String) {
    QUALITY_FHD("FHD"),
    QUALITY_2K("2K"),
}
