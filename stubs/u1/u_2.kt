// Bridge: u1.u_2 stands for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package u1

typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
