// Bridge: y8.b_2 stands for coil.size.Dimension.Undefined; a is the object.
package y8

object b_2 {
    @JvmField
    val a: coil.size.Dimension = coil.size.Dimension.Undefined
}
