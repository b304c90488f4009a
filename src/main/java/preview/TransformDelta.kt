package preview

/**
 * One step of a two-finger transform as MultiTouchListener reports it to its onTransform callback:
 * the focus movement in pixels, the scale factor of the step (1 = unchanged) and the rotation of
 * the step in degrees.
 */
class TransformDelta {
    @JvmField var deltaX: Float = 0.0f
    @JvmField var deltaY: Float = 0.0f
    @JvmField var deltaScale: Float = 1.0f
    @JvmField var deltaAngle: Float = 0.0f
}
