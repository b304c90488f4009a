package ixvelio.curve

/**
 * Maps a value with [ScaleConfig]: mode 0 clamps the input to the range before applying
 * [ScaleConfig.mapper], other modes clamp the result of [ScaleConfig.outputMapper].
 */
class DoubleMapper(private val config: ScaleConfig, private val mode: Int) : (Double) -> Double {
    /**
     * Mode 0 keeps the input in range; other modes keep the output in range, whatever the output
     * mapper returns.
     */
    override fun invoke(value: Double): Double =
        when (mode) {
            0 -> config.mapper.mapValue(value.coerceIn(config.min, config.max))
            else -> config.outputMapper.mapValue(value).coerceIn(config.min, config.max)
        }
}
