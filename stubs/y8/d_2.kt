// Bridge: y8.d_2 stands for coil.size.Precision.
package y8

typealias d_2 = coil.size.Precision
