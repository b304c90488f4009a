package app.remove.state

/**
 * Quality of an exported result. HIGH caps the longer side at [maxDimension] (the default high
 * dimension, 1920 px); BEST keeps the
 * source size.
 */
enum class MaskQuality(@JvmField val maxDimension: Int) {
    HIGH(1920),
    BEST(Int.MAX_VALUE)
}
