/*
 * Stores the arguments of a PagerIndicator call, meaning the variant, pager state and an optional
 * modifier, and replays them as a (Composer, Int) function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.PagerIndicator
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Lambda

class ComposableStateLambda(
    private val variant: Int,
    private val state: PagerState,
    private val modifier: Modifier?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed is dropped and the stored changedFlags are passed with bit 0 set. A
        // null modifier is handed on unchanged.
        PagerIndicator(
            variant, state, modifier, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
