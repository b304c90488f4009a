// Made-up name: u1.ListHashing holds R8's outlined hashCode step for an object (list) field of generated data-class code; members do what that outline does.
package u1

object ListHashing {
    /** One hashCode step for an object field: (result + (value?.hashCode() ?: 0)) * multiplier */
    @JvmStatic fun mix(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier
}
