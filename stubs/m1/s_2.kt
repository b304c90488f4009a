// Bridge: m1.s_2 stands for androidx.compose.ui.focus.FocusState (values come straight from onFocusChanged; call sites use its real members).
package m1

typealias s_2 = androidx.compose.ui.focus.FocusState
