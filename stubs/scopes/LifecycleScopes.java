// Bridge: scopes.LifecycleScopes stands for androidx.lifecycle.LifecycleOwnerKt (lifecycleScope); members hand on to it.
package scopes;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleScopes {
    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    private LifecycleScopes() {
    }
}
