package app.removebg.editor

/** A stroke segment from (startX, startY) to (endX, endY) in image coordinates. */
data class Line(
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float,
)
