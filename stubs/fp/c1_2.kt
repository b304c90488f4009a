// Bridge: fp.c1_2 is a class of static helpers the shrinker merged; y0 is the nullable-Boolean helper (null counts as false).
package fp

object c1_2 {
    @JvmStatic fun y0(value: Boolean?): Boolean = value ?: false
}
