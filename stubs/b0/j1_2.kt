// Bridge: b0.j1_2 stands for androidx.compose.foundation.layout.PaddingValues.
package b0

typealias j1_2 = androidx.compose.foundation.layout.PaddingValues
