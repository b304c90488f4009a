// Bridge: w6.p_2 stands for androidx.navigation.NavBackStackEntry; call sites use its real members.
package w6

typealias p_2 = androidx.navigation.NavBackStackEntry
