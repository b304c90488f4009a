package app.layout

/**
 * onGloballyPositioned callback of the home banner strip: kind 20 (strip with banners) and kind 21
 * (placeholder strip) both hand the layout coordinates on to [onPositionChanged].
 */
class PositionCallback(
    private val kind: Int,
    private val onPositionChanged: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        onPositionChanged(coordinates)
        return Unit
    }
}
