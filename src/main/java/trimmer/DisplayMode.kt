package trimmer

/**
 * How the video timeline strip is shown; frameCount is how many frames the strip samples.
 */
enum class DisplayMode(@JvmField val frameCount: Int) {
    COLLAPSE(10),
}
