// Bridge: d0.c0_2 stands for androidx.compose.foundation.lazy.grid.LazyGridScope, which compose hands in at run time (calls use its real members).
package d0

typealias c0_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
