/*
 * Captures a fixed set of arguments for a single call to e_2.l and replays that call each time it
 * is invoked with a composer. The composer is inserted between the captured values and the
 * trailing integer arguments, and two of those integers are passed through u_2.q first.
 */
package compose.lazy.lambdas

import androidx.compose.foundation.layout.PaddingValues
import y.d1_2
import androidx.compose.ui.Modifier
import b0.h_2
import h1.c_2
import h1.d_2
import androidx.compose.foundation.layout.Arrangement
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import v0.u_2

/**
 * Two-argument callback that repeats the captured content call with the given composer
 * and updated change flags.
 */
class ContentLambda(
    val modifier: Modifier,
    val pagerState: ComposeHelper,
    val colors: PaddingValues,
    val enabled: Boolean,
    val checked: Boolean,
    val ripple: d1_2,
    val selected: Boolean,
    val flags: Int,
    val interactionSource: c_2,
    val shape: h_2,
    val border: d_2,
    val elevation: Arrangement.Horizontal,
    val content: (Any?) -> Unit,
    val contentPadding: Int,
    val index: Int,
    val count: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The incoming changed mask is never used. Only the passed composer and the captured values
     * reach the call.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Argument order must match the callee. The captured values come in declaration order,
        // then the composer, then contentPadding with its lowest bit forced on (6 becomes 7, 7
        // stays 7), then index, both passed through u_2.q, and finally count unchanged.
        com.bumptech.glide.e_2.l(
            modifier,
            pagerState,
            colors,
            enabled,
            checked,
            ripple,
            selected,
            flags,
            interactionSource,
            shape,
            border,
            elevation,
            content,
            composer,
            u_2.q(contentPadding or 1),
            u_2.q(index),
            count,
        )
    }
}
