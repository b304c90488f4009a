// Bridge: n1.c_2 stands for androidx.compose.ui.geometry.Offset as the packed Long the compiled code passes around (x's float bits high, y's low); members hand on to Offset.
package n1

import androidx.compose.ui.geometry.Offset

object c_2 {
    /** The packed value of an Offset */
    @JvmStatic fun a(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Offset.box-impl: the Offset of a packed value */
    operator fun invoke(packed: Long): Offset = Offset(d(packed), e(packed))

    /** Offset.x of a packed Offset */
    @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** Offset.y of a packed Offset */
    @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
