// Bridge: h1.h_2 stands for androidx.compose.ui.Alignment.Vertical (values come straight from Compose).
package h1

typealias h_2 = androidx.compose.ui.Alignment.Vertical
