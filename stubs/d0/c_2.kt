// Bridge: d0.c_2 stands for androidx.compose.foundation.lazy.grid.GridCells.
package d0

typealias c_2 = androidx.compose.foundation.lazy.grid.GridCells
