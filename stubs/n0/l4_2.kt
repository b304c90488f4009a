// Bridge: n0.l4_2 stands for androidx.compose.material.Typography (values come straight from LocalTypography; call sites use its real members).
package n0

typealias l4_2 = androidx.compose.material.Typography
