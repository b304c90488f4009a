// Made-up name: strings.EventNameBuilder holds R8's outlined string joins (data-class toString tails, concatenations) and Gson's throwing ObjectConstructor step; members do what those outlines do.
package strings

object EventNameBuilder {
    /** Appends the last String field and the closing text: sb + value + suffix. */
    @JvmStatic fun finish(sb: StringBuilder, value: String?, suffix: String): String = sb.append(value).append(suffix).toString()

    /** Appends the last Boolean field and the closing text: sb + value + suffix. */
    @JvmStatic fun appendAndBuild(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()

    /** a + b + c + d, as a string template joins them (null as "null"). */
    @JvmStatic fun build(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d

    /** a + b, as a string template joins them (null as "null"). */
    @JvmStatic fun concat(a: String?, b: String?): String = a + b

    /** Gson's ObjectConstructor that cannot build its type: throws JsonIOException with the held message. */
    @JvmStatic fun raise(message: Any?): Nothing = throw com.google.gson.JsonIOException(message as String?)
}
