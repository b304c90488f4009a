// Made-up name: hashing.BooleanHashMixer holds R8's outlined hashCode steps of generated data-class code (a Boolean, Float or Long field); members do what those outlines do.
package hashing

object BooleanHashMixer {
    /** One hashCode step for a Boolean field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mixBoolean(value: Boolean, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** One hashCode step for a Float field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mixFloat(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** One hashCode step for a Long field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mixLong(value: Long, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** The Float step under the name TransformInfo calls: (result + value.hashCode()) * multiplier */
    @JvmStatic fun combine(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
