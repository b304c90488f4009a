/*
 * Three-argument measure callback. It shifts the given index and offset by the captured startIndex
 * and offset and converts each against the captured constraints through e_2.O and e_2.N. It then
 * builds the MeasureResult through the scope's b.y with an empty map and the caller's placement
 * lambda.
 */
package compose.lazy.lambdas

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import kotlin.jvm.internal.Lambda

/** Shared three-argument layout callback. */
class MeasureLambda(
    val state: g0_2,
    val constraints: Long,
    val startIndex: Int,
    val offset: Int,
    val kind: Int,
) : Lambda<MeasureResult>(3), (Int, Int, (Any?) -> Unit) -> MeasureResult {
    fun measure(
        index: Int,
        offset: Int,
        placeableScope: (Any?) -> Unit,
    ): MeasureResult {
        // All three kind branches run identical steps, so the value of kind does not change the
        // result.
        return when (kind) {
            // The captured state must be a LazyLayoutMeasureScopeImpl at runtime, or the cast
            // below throws ClassCastException.
            0 -> {
                // For example, index 2 with startIndex 3 is passed to e_2.O as 5 together with the
                // constraints.
                val measuredX = com.bumptech.glide.e_2.O(index + startIndex, constraints)
                // this.offset is the captured field, not the parameter: offset 4 with a captured
                // 10 is passed as 14.
                val measuredY = com.bumptech.glide.e_2.N(offset + this.offset, constraints)
                (state as LazyLayoutMeasureScopeImpl).b.y(
                    measuredX,
                    measuredY,
                    emptyMap(),
                    placeableScope,
                )
            }
            1 -> {
                val measuredX = com.bumptech.glide.e_2.O(index + startIndex, constraints)
                val measuredY = com.bumptech.glide.e_2.N(offset + this.offset, constraints)
                (state as LazyLayoutMeasureScopeImpl).b.y(
                    measuredX,
                    measuredY,
                    emptyMap(),
                    placeableScope,
                )
            }
            else -> {
                val measuredX = com.bumptech.glide.e_2.O(index + startIndex, constraints)
                val measuredY = com.bumptech.glide.e_2.N(offset + this.offset, constraints)
                (state as LazyLayoutMeasureScopeImpl).b.y(
                    measuredX,
                    measuredY,
                    emptyMap(),
                    placeableScope,
                )
            }
        }
    }

    /**
     * Callers use this as (Int, Int, placement) -> MeasureResult, and it delegates directly to
     * measure.
     */
    override fun invoke(
        index: Int,
        offset: Int,
        placeableScope: (Any?) -> Unit,
    ): MeasureResult {
        return measure(index, offset, placeableScope)
    }
}
