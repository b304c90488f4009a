// Bridge: offsets.IntOffsets stands for androidx.compose.ui.unit.IntOffsetKt (IntOffset(x, y)); members hand on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package offsets

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
    /** IntOffset(x, y).packedValue */
    @JvmStatic fun pack(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
