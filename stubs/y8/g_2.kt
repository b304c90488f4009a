// Bridge: y8.g_2 stands for coil.size.Scale.
package y8

typealias g_2 = coil.size.Scale
