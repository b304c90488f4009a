// Made-up name: numeric.IntHashMixer holds R8's outlined hashCode step for an Int field of generated data-class code; members do what that outline does.
package numeric

object IntHashMixer {
    /** One hashCode step for an Int field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun mix(value: Int, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
