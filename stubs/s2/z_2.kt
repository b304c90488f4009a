// Bridge: s2.z_2 stands for androidx.compose.ui.text.font.FontStyle (value class); call sites use its real members.
package s2

typealias z_2 = androidx.compose.ui.text.font.FontStyle
