// Bridge: x8.b_2 stands for coil.request.CachePolicy.
package x8

typealias b_2 = coil.request.CachePolicy
