package app.trimmer

/**
 * What the before/after video slider shows; the declaration order is the ordinal the slider and
 * PlayerSelector branch on (0 origin only, 1 both split by the divider, 2 result only).
 */
enum class SliderMode {
    ORIGIN,
    COMPARE,
    RESULT,
}
