// Bridge: w9.a_2 stands for org.koin.androidx.compose.ViewModelInternalsKt; members hand on to it.
package w9;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.androidx.compose.ViewModelInternalsKt;

public final class a_2 {
    private a_2() {
    }

    /** defaultExtras(viewModelStoreOwner) */
    public static CreationExtras r(ViewModelStoreOwner owner, Composer composer) {
        return ViewModelInternalsKt.defaultExtras(owner, composer, 0);
    }
}
