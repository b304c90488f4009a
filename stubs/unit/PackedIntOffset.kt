// Bridge: unit.PackedIntOffset stands for androidx.compose.ui.unit.IntOffset (a packed x/y).
package unit

typealias PackedIntOffset = androidx.compose.ui.unit.IntOffset
