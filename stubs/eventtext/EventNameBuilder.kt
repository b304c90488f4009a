// Made-up name: eventtext.EventNameBuilder holds R8's outlined toString tail of generated data-class code (last Boolean field); members do what that outline does.
package eventtext

object EventNameBuilder {
    /** Appends the last Boolean field and the closing text: sb + value + suffix. */
    @JvmStatic fun appendAndClose(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()
}
