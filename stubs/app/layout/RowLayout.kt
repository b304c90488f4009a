// Made-up name: app.layout.RowLayout stands for androidx.compose.foundation.layout.RowKt; rowMeasurePolicy hands on to it (compiled form, explicit composer).
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayout {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        b0.o1_2.a(horizontal, vertical, composer, changed)
}
