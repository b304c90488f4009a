// Bridge: w6.i0_2 stands for androidx.navigation.NavHostController; call sites use its real members.
package w6

typealias i0_2 = androidx.navigation.NavHostController
