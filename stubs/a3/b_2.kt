// Bridge: a3.b_2 stands for androidx.compose.ui.unit.Density, which compose hands in at run time (calls use its real members).
package a3

typealias b_2 = androidx.compose.ui.unit.Density
