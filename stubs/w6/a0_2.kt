// Bridge: w6.a0_2 stands for org.koin.core.Koin; call sites use its real members.
package w6

typealias a0_2 = org.koin.core.Koin
