// Made-up name: h8.ObjectHashMixer holds R8's outlined steps (a nullable object field's hashCode step, a string join, a linear scale); members do what those outlines do.
package h8

object ObjectHashMixer {
    /** One hashCode step for a nullable object field: (result + (value?.hashCode() ?: 0)) * multiplier */
    @JvmStatic fun mix(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier

    /** a + b, as a string template joins them (null as "null"). */
    @JvmStatic fun concat(a: String?, b: Any?): String = a + b

    /** range * value / divisor + offset, e.g. (1.2, 50, 100, 0.4) gives 1.0. */
    @JvmStatic fun scaleAdd(range: Float, value: Int, divisor: Float, offset: Float): Float = range * value / divisor + offset
}
