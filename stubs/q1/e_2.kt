// Bridge: q1.e_2 stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope.
package q1

typealias e_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
