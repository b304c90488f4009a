// Bridge: s2.s_2 stands for androidx.compose.ui.text.font.FontFamily.
package s2

typealias s_2 = androidx.compose.ui.text.font.FontFamily
