package app.removebg.editor

/** One brush stroke: its mode, the lines and dots it is made of (image coordinates) and the brush radius. */
data class BrushAction(
    val mode: BrushMode,
    val shapes: ArrayList<Any>,
    val size: Float,
)
