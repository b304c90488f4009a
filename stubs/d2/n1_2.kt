// Bridge: d2.n1_2 stands for androidx.compose.ui.layout.SubcomposeMeasureScope, which compose hands in at run time (calls use its real members).
package d2

typealias n1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
