// Made-up name: hashing.ListHashing holds R8's outlined hashCode step for an object (list) field of generated data-class code; members do what that outline does.
package hashing

object ListHashing {
    /** One hashCode step for an object field: (result + (value?.hashCode() ?: 0)) * multiplier */
    @JvmStatic fun combine(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic fun mix(value: Any?, result: Int, multiplier: Int): Int = combine(value, result, multiplier)

    @JvmStatic fun mixList(value: Any?, result: Int, multiplier: Int): Int = combine(value, result, multiplier)

    @JvmStatic fun addHash(value: Any?, result: Int, multiplier: Int): Int = combine(value, result, multiplier)
}
