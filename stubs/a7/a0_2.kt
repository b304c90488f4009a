// Bridge: a7.a0_2 stands for androidx.paging.CombinedLoadStates, which paging hands out at run time (calls use its real members).
package a7

typealias a0_2 = androidx.paging.CombinedLoadStates
