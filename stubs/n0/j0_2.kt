// Bridge: n0.j0_2 stands for androidx.compose.material.ButtonElevation (values come straight from Compose).
package n0

typealias j0_2 = androidx.compose.material.ButtonElevation
