// Made-up name: strings.ObjectHashMixer holds R8's outlined hashCode step for a String field of generated data-class code; members do what that outline does.
package strings

object ObjectHashMixer {
    /** One hashCode step for a String field: (result + (value?.hashCode() ?: 0)) * multiplier */
    @JvmStatic fun mixString(value: String?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier

    /** The same step under the name other callers use. */
    @JvmStatic fun mix(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier
}
