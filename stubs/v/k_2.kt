// Bridge: v.k_2 stands for an R8 outline of a data-class hashCode step; c does what it does.
package v

object k_2 {
    /** (result + value.hashCode()) * multiplier */
    @JvmStatic fun c(value: Int, result: Int, multiplier: Int): Int = (result + Integer.hashCode(value)) * multiplier

    /** (result + value.hashCode()) * multiplier */
    @JvmStatic fun c(value: Float, result: Int, multiplier: Int): Int = (result + java.lang.Float.hashCode(value)) * multiplier
}
