// Bridge: pl.q_2 stands for kotlin.Lazy<T>.
package pl

typealias q_2<T> = kotlin.Lazy<T>
