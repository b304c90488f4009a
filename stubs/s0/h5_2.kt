// Bridge: s0.h5_2 stands for androidx.compose.material3.Typography; call sites use its real members.
package s0

typealias h5_2 = androidx.compose.material3.Typography
