// Bridge: s2.a0_2 stands for androidx.compose.ui.text.font.FontSynthesis (value class); call sites use its real members.
package s2

typealias a0_2 = androidx.compose.ui.text.font.FontSynthesis
