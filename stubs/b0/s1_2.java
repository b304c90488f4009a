// Bridge: b0.s1_2 stands for androidx.compose.foundation.layout.RowScopeInstance; a is the instance.
package b0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class s1_2 {
    private s1_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
