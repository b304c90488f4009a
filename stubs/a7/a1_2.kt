// Bridge: a7.a1_2 stands for androidx.paging.LoadType.
package a7

typealias a1_2 = androidx.paging.LoadType
