// Bridge: pl.e_2 stands for kotlin.Function.
package pl

typealias e_2<R> = kotlin.Function<R>
