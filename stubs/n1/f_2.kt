// Bridge: n1.f_2 stands for androidx.compose.ui.geometry.Size as the packed Long the compiled code passes around (width's float bits high, height's low); members hand on to Size.
package n1

import androidx.compose.ui.geometry.Size

object f_2 {
    /** The packed value of a Size */
    @JvmStatic fun a(size: Size): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Size.width of a packed Size */
    @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** Size.height of a packed Size */
    @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
