// Bridge: v0.a2_2 stands for androidx.compose.runtime.ScopeUpdateScope (result of endRestartGroup).
package v0

typealias a2_2 = androidx.compose.runtime.ScopeUpdateScope
