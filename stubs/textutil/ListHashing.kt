// Made-up name: textutil.ListHashing holds R8's outlined toString tail of generated data-class code (last Int field); members do what that outline does.
package textutil

object ListHashing {
    /** Appends the last Int field and the closing text: sb + value + suffix. */
    @JvmStatic fun appendInt(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()
}
