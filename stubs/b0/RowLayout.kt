// Made-up name: b0.RowLayout stands for compose-foundation's row measure policy (RowKt.rowMeasurePolicy); members hand on to it through the b0.o1_2 bridge.
package b0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayout {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = o1_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}
