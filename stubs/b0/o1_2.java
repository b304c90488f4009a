// Bridge: b0.o1_2 stands for androidx.compose.foundation.layout.RowKt; members hand on to it.
package b0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o1_2 {
    private o1_2() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Object composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, (Composer) composer, changed);
    }
}
