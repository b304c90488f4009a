// Bridge: androidx.compose.foundation.layout.a_2 stands for androidx.compose.foundation.layout.PaddingKt (with Spacer and
// offset); members hand on to padding/PaddingValues/offset/Spacer, dp values as Float, $default masks as the compiled form.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    /** PaddingValues(horizontal, vertical); the defaults are 0.dp, the value the call sites pass. */
    @JvmStatic fun b(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /** Spacer(modifier) */
    @JvmStatic fun e(modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        composer.startReplaceGroup(-1481466497)
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }

    /** PaddingValues(all) */
    @JvmStatic fun f(all: Float): PaddingValues = PaddingValues(all.dp)

    /** PaddingValues.calculateEndPadding(layoutDirection) */
    @JvmStatic fun h(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateEndPadding(layoutDirection)

    /** PaddingValues.calculateStartPadding(layoutDirection) */
    @JvmStatic fun i(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateStartPadding(layoutDirection)

    /** navigationBarsPadding() (WindowInsetsPadding, merged here) */
    @JvmStatic fun o(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** offset(offset: Density.() -> IntOffset) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(modifier: Modifier, offset: Function1<*, *>): Modifier = modifier.offset(offset as Density.() -> IntOffset)

    /** padding(paddingValues) */
    @JvmStatic fun q(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(all) */
    @JvmStatic fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(all), as call sites that pass a whole number write it */
    @JvmStatic fun r(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic fun s(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun s(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) in its $default form; the defaults are 0.dp. */
    @JvmStatic fun t(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) $default form, as call sites that pass a whole number write it */
    @JvmStatic fun t(modifier: Modifier, horizontal: Int, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start, top, end, bottom) in its $default form; the defaults are 0.dp. */
    @JvmStatic fun v(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
