// Bridge: y6.m_2 stands for androidx.navigation.compose.DialogNavigator.Destination (handed in by the navigator); call sites use its real members.
package y6

typealias m_2 = androidx.navigation.compose.DialogNavigator.Destination
