package app.serialization

/** Boolean helpers for Java callers. */
object BooleanUtils {
    /** A null Boolean counts as false. */
    @JvmStatic
    fun unboxOrFalse(value: Boolean?): Boolean = value ?: false
}
