package app.editor

/**
 * How the user moved a background image: rotation in degrees, uniform scale, and the offset in
 * pixels of a parent view parentWidth x parentHeight (the offset is rescaled from that width when
 * the transform is applied to a bitmap).
 */
data class TransformInfo(
    val rotation: Float = 0f,
    val scale: Float = 1f,
    val translateX: Float = 0f,
    val translateY: Float = 0f,
    val parentWidth: Float = 0f,
    val parentHeight: Float = 0f,
)
