// Bridge: pl.l_2 stands for kotlin.Pair<A, B>.
package pl

typealias l_2<A, B> = kotlin.Pair<A, B>
