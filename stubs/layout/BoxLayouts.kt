// Made-up name: layout.BoxLayouts stands for androidx.compose.foundation.layout.BoxKt; members hand on to it (compiled form, explicit composer).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayouts {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        b0.o_2.e(alignment, propagateMinConstraints)

    /** Box(modifier) with no content */
    @JvmStatic
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = b0.o_2.a(modifier, composer, changed)
}
