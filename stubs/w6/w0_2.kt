// Bridge: w6.w0_2 stands for androidx.navigation.Navigator<*>; call sites use its real members.
package w6

typealias w0_2 = androidx.navigation.Navigator<*>
