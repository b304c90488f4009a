// Made-up name: b0.BoxLayout stands for compose-foundation's box measure policy (BoxKt.maybeCachedBoxMeasurePolicy); members hand on to it through the b0.o_2 bridge.
package b0

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        o_2.e(alignment, propagateMinConstraints)
}
