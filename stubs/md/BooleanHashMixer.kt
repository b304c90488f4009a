// Made-up name: md.BooleanHashMixer holds R8's outlined steps of generated hashCode/toString code (a Boolean, Float or Long field's hash step, string joins); members do what those outlines do.
package md

object BooleanHashMixer {
    /** One hashCode step for a Boolean field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mix(value: Boolean, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** The same step, under the name other generated code uses. */
    @JvmStatic fun mixBoolean(value: Boolean, result: Int, multiplier: Int): Int = mix(value, result, multiplier)

    /** One hashCode step for a Float field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mixFloat(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** One hashCode step for a Long field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mixLong(value: Long, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** a + b + c, as a string template joins them (null as "null"). */
    @JvmStatic fun concat(a: String?, b: String?, c: String?): String = a + b + c

    /** value followed by suffix, e.g. 20 and "%" give "20%". */
    @JvmStatic fun withSuffix(value: Int, suffix: String): String = "$value$suffix"

    /** The same join, under the name other generated code uses. */
    @JvmStatic fun join(value: Int, suffix: String): String = withSuffix(value, suffix)
}
