// Bridge: androidx.compose.foundation.layout.d_2 stands for androidx.compose.foundation.layout.SizeKt; fields are the
// whole-size fill modifiers, members hand on to width/height/size/sizeIn/defaultMinSize/wrapContentSize (dp as Float).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d_2 {
    /** Modifier.fillMaxWidth() */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** fillMaxWidth(fraction) */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height) */
    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun c(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    /** size(size) */
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(size), as call sites that pass a whole number write it */
    @JvmStatic fun i(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** size(width, height) */
    @JvmStatic fun j(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /**
     * sizeIn(minWidth, minHeight, maxWidth) as the call sites pass it (maxHeight left unspecified); bits 0-2 of
     * [defaults] leave a bound unspecified.
     */
    @JvmStatic fun l(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int): Modifier {
        fun bound(value: Float, bit: Int) = if (defaults and (1 shl bit) == 0) value.dp else Dp.Unspecified
        return modifier.sizeIn(bound(minWidth, 0), bound(minHeight, 1), bound(maxWidth, 2), Dp.Unspecified)
    }

    /** width(width) */
    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** wrapContentHeight() */
    @JvmStatic fun o(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize(align, unbounded); bit 1 of [defaults] keeps unbounded = false. */
    @JvmStatic fun p(modifier: Modifier, align: Alignment, defaults: Int): Modifier = modifier.wrapContentSize(align)
}
