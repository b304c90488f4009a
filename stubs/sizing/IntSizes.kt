// Bridge: sizing.IntSizes stands for androidx.compose.ui.unit.IntSizeKt (IntSize(width, height)); members hand on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package sizing

import androidx.compose.ui.unit.IntSize

object IntSizes {
    /** IntSize(width, height).packedValue */
    @JvmStatic fun pack(width: Int, height: Int): Long = IntSize(width, height).packedValue
}
