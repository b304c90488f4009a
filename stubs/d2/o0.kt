// Bridge: d2.o0 stands for androidx.compose.ui.layout.MeasurePolicy (values come straight from Compose's measure-policy builders).
package d2

typealias o0 = androidx.compose.ui.layout.MeasurePolicy
