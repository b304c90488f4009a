// Bridge: q1.g_2 stands for androidx.compose.ui.graphics.drawscope.DrawScope; call sites use its real members.
package q1

typealias g_2 = androidx.compose.ui.graphics.drawscope.DrawScope
