// Bridge: s2.d0_2 stands for androidx.compose.ui.text.font.FontWeight; call sites use its real companion members.
package s2

typealias d0_2 = androidx.compose.ui.text.font.FontWeight
