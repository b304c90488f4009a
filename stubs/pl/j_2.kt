// Bridge: pl.j_2 stands for kotlin.LazyThreadSafetyMode.
package pl

typealias j_2 = kotlin.LazyThreadSafetyMode
