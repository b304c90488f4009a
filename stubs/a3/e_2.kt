// Bridge: a3.e_2 stands for androidx.compose.ui.unit.Dp (a value class compose hands on boxed at run time).
package a3

typealias e_2 = androidx.compose.ui.unit.Dp
