// Bridge: y8.h_2 stands for coil.size.Size.
package y8

typealias h_2 = coil.size.Size
