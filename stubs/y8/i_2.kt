// Bridge: y8.i_2 stands for coil.size.SizeResolver.
package y8

typealias i_2 = coil.size.SizeResolver
