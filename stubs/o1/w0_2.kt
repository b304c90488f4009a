// Bridge: o1.w0_2 stands for androidx.compose.ui.graphics.Shape (values come straight from Compose).
package o1

typealias w0_2 = androidx.compose.ui.graphics.Shape
