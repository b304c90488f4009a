// Bridge: n0.f0_2 stands for androidx.compose.material.ButtonColors (values come straight from Compose).
package n0

typealias f0_2 = androidx.compose.material.ButtonColors
