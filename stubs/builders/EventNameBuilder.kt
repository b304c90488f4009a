// Made-up name: builders.EventNameBuilder holds R8's outlined tails of generated data-class toString code; members do what those outlines do.
package builders

object EventNameBuilder {
    /** Appends the last Boolean field and the closing text: sb + value + suffix. */
    @JvmStatic fun buildWithBoolean(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()

    /** Appends the last Long field and the closing text: sb + value + suffix. */
    @JvmStatic fun buildWithLong(sb: StringBuilder, value: Long, suffix: String): String = sb.append(value).append(suffix).toString()

    /** Appends the last String field and the closing text: sb + value + suffix. */
    @JvmStatic fun buildWithString(sb: StringBuilder, value: String?, suffix: String): String = sb.append(value).append(suffix).toString()

    /** The same tail for a Boolean field, under the other name the callers use. */
    @JvmStatic fun closeWithBoolean(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()

    /** The same tail for a String field, under the other name the callers use. */
    @JvmStatic fun closeWithString(sb: StringBuilder, value: String?, suffix: String): String = sb.append(value).append(suffix).toString()
}
