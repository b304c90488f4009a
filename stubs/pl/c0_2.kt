// Bridge: pl.c0_2 stands for kotlin.Unit.
package pl

typealias c0_2 = kotlin.Unit
