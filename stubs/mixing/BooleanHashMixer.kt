// Made-up name: mixing.BooleanHashMixer holds R8's outlined helpers of generated data-class code (hashCode steps, string concatenation); members do what those outlines do.
package mixing

object BooleanHashMixer {
    /** One hashCode step for a Boolean field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mix(value: Boolean, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** The same step, under the other name the callers use. */
    @JvmStatic fun mixBoolean(value: Boolean, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** One hashCode step for a Float field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mixFloat(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** a + b + c as one string (a null part reads "null", as in a string template). */
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    /** The number followed by the suffix, e.g. 20 and "%" give "20%". */
    @JvmStatic fun withSuffix(value: Int, suffix: String): String = "$value$suffix"
}
