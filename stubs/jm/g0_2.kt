// Bridge: jm.g0_2 stands for kotlin.ranges (coerceIn, coerceAtLeast, coerceAtMost) with Compose's LazyDslKt (LazyColumn, LazyRow) merged in; members hand on to them, the composables with the compiled form's explicit composer, $changed and $default mask.
package jm

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object g0_2 {
    /** value.coerceIn(min, max) */
    @JvmStatic fun p(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** value.coerceIn(min, max) */
    @JvmStatic fun o(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** value.coerceAtLeast(min) */
    @JvmStatic fun k(value: Float, min: Float): Float = value.coerceAtLeast(min)

    /** value.coerceAtMost(max) */
    @JvmStatic fun l(value: Float, max: Float): Float = value.coerceAtMost(max)

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content); a set bit of [defaults] takes that parameter's default.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val items = content as LazyListScope.() -> Unit
        val lazy: @Composable () -> Unit = {
            val reverse = if (given(3)) reverseLayout else false
            LazyColumn(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                state = if (given(1) && state != null) state else rememberLazyListState(),
                contentPadding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = if (given(4) && verticalArrangement != null) verticalArrangement
                else if (!reverse) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment = if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
                flingBehavior = if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (given(7)) userScrollEnabled else true,
                content = items,
            )
        }
        // The call keeps its own group, as the composable it stands for does.
        composer.startReplaceGroup(1248683874)
        // The caller's changed argument is ignored and 0 is passed on. The library's LazyColumn
        // instead reads its $changed bits to skip recomposing when its arguments are known to be
        // unchanged, so this stub composes the list on every call.
        @Suppress("UNCHECKED_CAST")
        (lazy as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }

    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
     * userScrollEnabled, content); a set bit of [defaults] takes that parameter's default.
     */
    @JvmStatic
    fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val items = content as LazyListScope.() -> Unit
        val lazy: @Composable () -> Unit = {
            val reverse = if (given(3)) reverseLayout else false
            LazyRow(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                state = if (given(1) && state != null) state else rememberLazyListState(),
                contentPadding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                reverseLayout = reverse,
                horizontalArrangement = if (given(4) && horizontalArrangement != null) horizontalArrangement
                else if (!reverse) Arrangement.Start else Arrangement.End,
                verticalAlignment = if (given(5) && verticalAlignment != null) verticalAlignment else Alignment.Top,
                flingBehavior = if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (given(7)) userScrollEnabled else true,
                content = items,
            )
        }
        // The call keeps its own group, as the composable it stands for does.
        composer.startReplaceGroup(1248683875)
        // As in b, the changed argument is ignored and 0 is passed on. The library's LazyRow uses
        // its $changed bits to skip recomposition when its arguments are unchanged, which this
        // stub never does.
        @Suppress("UNCHECKED_CAST")
        (lazy as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }
}
