// Bridge: m1.o_2 stands for androidx.compose.ui.focus.FocusRequester (call sites use its real members).
package m1

typealias o_2 = androidx.compose.ui.focus.FocusRequester
