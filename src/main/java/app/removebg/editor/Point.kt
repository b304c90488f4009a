package app.removebg.editor

/** A single brush dot at (startX, startY) in image coordinates. */
data class Point(
    val startX: Float,
    val startY: Float,
    val radius: Float,
)
