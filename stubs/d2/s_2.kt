// Bridge: d2.s_2 stands for androidx.compose.ui.layout.IntrinsicMeasurable, which compose hands in at run time (calls use its real members).
package d2

typealias s_2 = androidx.compose.ui.layout.IntrinsicMeasurable
