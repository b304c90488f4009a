// Bridge: c0.x_2 stands for androidx.compose.foundation.lazy.LazyListScope, which compose hands in at run time (calls use its real members).
package c0

typealias x_2 = androidx.compose.foundation.lazy.LazyListScope
