// Bridge: pl.i_2 stands for kotlin.Lazy<T>.
package pl

typealias i_2<T> = kotlin.Lazy<T>
