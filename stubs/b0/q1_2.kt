// Bridge: b0.q1_2 stands for the MeasurePolicy a Row builds (androidx.compose.ui.layout.MeasurePolicy).
package b0

typealias q1_2 = androidx.compose.ui.layout.MeasurePolicy
