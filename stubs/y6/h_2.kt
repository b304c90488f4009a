// Bridge: y6.h_2 stands for androidx.navigation.compose.ComposeNavigator.Destination (a back stack entry's destination); call sites use its real members.
package y6

typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination
