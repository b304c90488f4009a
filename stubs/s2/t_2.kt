// Bridge: s2.t_2 stands for androidx.compose.ui.text.font.FontFamily.Resolver; call sites use its real members.
package s2

typealias t_2 = androidx.compose.ui.text.font.FontFamily.Resolver
