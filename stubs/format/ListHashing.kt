// Made-up name: format.ListHashing holds R8's outlined string helper of generated data-class toString code; finish does what that outline does.
package format

object ListHashing {
    /** Appends the last Int field and the closing text: sb + value + suffix. */
    @JvmStatic fun finish(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()
}
