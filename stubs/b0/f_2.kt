// Bridge: b0.f_2 stands for androidx.compose.foundation.layout.Arrangement.Horizontal (calls use its real members).
package b0

typealias f_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
