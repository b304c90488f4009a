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
}
