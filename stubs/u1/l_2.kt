// Bridge: u1.l_2 stands for androidx.compose.ui.graphics.vector.PathNode.CurveTo.
package u1

typealias l_2 = androidx.compose.ui.graphics.vector.PathNode.CurveTo
