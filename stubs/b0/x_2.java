// Bridge: b0.x_2 stands for androidx.compose.foundation.layout.ColumnScope's static helper; a(modifier) hands on to ColumnScopeInstance.weight(modifier, 1f, true).
package b0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class x_2 {
    private x_2() {}

    /** Modifier.weight(1f) inside a Column */
    public static Modifier a(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
