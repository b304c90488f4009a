// Bridge: unit.PackedIntSize stands for androidx.compose.ui.unit.IntSize (a packed width/height).
package unit

typealias PackedIntSize = androidx.compose.ui.unit.IntSize
