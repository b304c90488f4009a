// Made-up name: im.EditorState stands for kotlin.ranges.ClosedFloatingPointRange<Float> (start..end, built by rangeTo); contains hands on to it.
package im

class EditorState(start: Float, endInclusive: Float) {
    private val range: ClosedFloatingPointRange<Float> = start..endInclusive

    /** value in start..endInclusive */
    fun contains(value: Float): Boolean = range.contains(value)
}
