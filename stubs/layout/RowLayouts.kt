// Made-up name: layout.RowLayouts stands for androidx.compose.foundation.layout.RowKt; rowPolicy hands on to rowMeasurePolicy (compiled form, explicit composer).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayouts {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @JvmStatic
    fun rowPolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        b0.o1_2.a(horizontal, vertical, composer, changed)
}
