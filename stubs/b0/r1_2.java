// Bridge: b0.r1_2 stands for androidx.compose.foundation.layout.RowScope's static helper; a(modifier) hands on to RowScopeInstance.weight(modifier, 1f, true).
package b0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class r1_2 {
    private r1_2() {}

    /** Modifier.weight(1f) inside a Row */
    public static Modifier a(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
