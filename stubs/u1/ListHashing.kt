// Made-up name: u1.ListHashing holds R8's outlined hashCode step for an object (list) field of generated data-class code; members do what that outline does.
package u1

object ListHashing {
    /** One hashCode step for an object field: (result + (value?.hashCode() ?: 0)) * multiplier */
    @JvmStatic fun mix(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier

    /** R8's outlined toString tail for an Int last field: sb.append(value).append(suffix).toString() */
    @JvmStatic fun appendAndBuild(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()
}
