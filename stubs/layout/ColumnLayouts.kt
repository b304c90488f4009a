// Made-up name: layout.ColumnLayouts stands for androidx.compose.foundation.layout.ColumnKt; columnPolicy hands on to columnMeasurePolicy (compiled form, explicit composer).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayouts {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic
    fun columnPolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        b0.v_2.a(vertical, horizontal, composer, changed)
}
