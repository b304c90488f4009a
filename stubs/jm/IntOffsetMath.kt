// Made-up name: jm.IntOffsetMath holds R8's outlined float math (kotlin.math); members hand on to it.
package jm

object IntOffsetMath {
    /** min(a, b) */
    @JvmStatic fun l(a: Float, b: Float): Float = kotlin.math.min(a, b)
}
