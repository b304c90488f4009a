// Bridge: v0.o_2 stands for androidx.compose.runtime.Composer (handed in by Compose at run time).
package v0

typealias o_2 = androidx.compose.runtime.Composer
