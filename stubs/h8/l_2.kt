// Bridge: h8.l_2 holds two of R8's outlined helpers (a linear map of progress onto a span, one step of a generated hashCode); members do what those outlines do.
package h8

object l_2 {
    /** range * progress / total + start, e.g. c(2f, 50, 100f, -1f) = 0f */
    @JvmStatic fun c(range: Float, progress: Int, total: Float, start: Float): Float = range * progress / total + start

    /** One step of a generated hashCode: (result + value.hashCode()) * multiplier */
    @JvmStatic fun d(value: Any, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
