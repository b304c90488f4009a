// Bridge: h1.g_2 stands for androidx.compose.ui.Alignment.Horizontal (values come straight from Compose).
package h1

typealias g_2 = androidx.compose.ui.Alignment.Horizontal
