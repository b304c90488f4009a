// Bridge: o1.w_2 stands for androidx.compose.ui.graphics.ColorProducer (implementers override its real invoke).
package o1

typealias w_2 = androidx.compose.ui.graphics.ColorProducer
