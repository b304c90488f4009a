// Made-up name: lists.ListHashing holds R8's outlined hashCode step for a list field of generated data-class code; members do what that outline does.
package lists

object ListHashing {
    /** One hashCode step for a list field: (result + (value?.hashCode() ?: 0)) * multiplier */
    @JvmStatic fun mixList(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier

    /** The same step under the name other callers use. */
    @JvmStatic fun mix(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier
}
