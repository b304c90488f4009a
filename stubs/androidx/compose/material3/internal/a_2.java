// Bridge: androidx.compose.material3.internal.a_2 stands for material3's internal Strings helpers (getString); e hands on to stringResource.
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class a_2 {
    private a_2() {
    }

    /** stringResource(id): the string of the given resource, read in composition */
    public static String e(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
