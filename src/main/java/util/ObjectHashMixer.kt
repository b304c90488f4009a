package util

/**
 * Number helper of the adjust sliders: maps a value within 0..max onto a range that starts at
 * offset.
 */
object ObjectHashMixer {
    /** range * value / max + offset; for example range 0.6, value 50, max 100, offset -0.3 gives 0. */
    @JvmStatic
    fun interpolate(range: Float, value: Float, max: Float, offset: Float): Float = range * value / max + offset
}
