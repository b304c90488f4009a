// Bridge: a3.k_2 stands for androidx.compose.ui.unit.LayoutDirection.
package a3

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
