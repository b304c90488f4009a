// Bridge: h1.q_2 stands for androidx.compose.ui.Modifier (values come straight from Compose; call sites use its real members, e.g. then).
package h1

typealias q_2 = androidx.compose.ui.Modifier
