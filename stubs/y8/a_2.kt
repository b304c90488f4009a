// Bridge: y8.a_2 stands for coil.size.Dimension.Pixels.
package y8

typealias a_2 = coil.size.Dimension.Pixels
