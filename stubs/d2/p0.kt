// Bridge: d2.p0 stands for androidx.compose.ui.layout.MeasureResult (what a measure block returns).
package d2

typealias p0 = androidx.compose.ui.layout.MeasureResult
