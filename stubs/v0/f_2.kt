// Bridge: v0.f_2 stands for androidx.compose.runtime.Applier (checked against the composer's applier).
package v0

typealias f_2 = androidx.compose.runtime.Applier<*>
