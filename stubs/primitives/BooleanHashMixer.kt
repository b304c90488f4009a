// Made-up name: primitives.BooleanHashMixer holds R8's outlined hashCode steps of generated data-class code (a Boolean or Long field); members do what those outlines do.
package primitives

object BooleanHashMixer {
    /** One hashCode step for a Boolean field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mixBoolean(value: Boolean, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** One hashCode step for a Long field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mixLong(value: Long, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
