// Bridge: a3.a_2 stands for androidx.compose.ui.unit.Constraints (a value class compose hands in boxed at run time; calls use its real members).
package a3

typealias a_2 = androidx.compose.ui.unit.Constraints
