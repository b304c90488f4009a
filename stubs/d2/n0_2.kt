// Bridge: d2.n0_2 stands for androidx.compose.ui.layout.Measurable, which compose hands in at run time (calls use its real members).
package d2

typealias n0_2 = androidx.compose.ui.layout.Measurable
