// Made-up name: hashutil.ObjectHashMixer holds R8's outlined hashCode step for a nullable object field of generated data-class code; members do what that outline does.
package hashutil

object ObjectHashMixer {
    /** One hashCode step for a nullable object field: (result + (value?.hashCode() ?: 0)) * multiplier */
    @JvmStatic fun combine(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier
}
