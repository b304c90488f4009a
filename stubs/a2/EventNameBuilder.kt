// Made-up name: a2.EventNameBuilder holds R8's outlined string-building steps (message joins, the tail of generated toString code)
// and the outlined kotlin.ResultKt.throwOnFailure; members do what those outlines do.
package a2

object EventNameBuilder {
    /** a + b + c + d, as a string template joins them (null as "null"). */
    @JvmStatic fun build(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d

    /** Appends the last Int field and the closing char: sb + value + end. */
    @JvmStatic fun j(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()

    /** kotlin.ResultKt.throwOnFailure(result): rethrows the exception a failed Result holds. */
    @JvmStatic fun throwOnFailure(result: Any?) = com.bumptech.glide.e_2.x1(result)

    /** R8's outlined toString tail for a Boolean last field: sb.append(value).append(suffix).toString() */
    @JvmStatic fun appendAndBuild(sb: StringBuilder, value: Boolean, suffix: String): String = sb.append(value).append(suffix).toString()

    /** A StringBuilder holding a + b + c + d + e (R8's outlined start of a five-part message). */
    @JvmStatic fun newBuilder(a: String?, b: Int, c: String?, d: Int, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
