// Bridge: u1.a0_2 stands for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package u1

typealias a0_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
