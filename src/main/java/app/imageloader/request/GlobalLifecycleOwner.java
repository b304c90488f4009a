/*
 * LifecycleOwner whose getLifecycle returns the shared GlobalLifecycle.INSTANCE, so every instance
 * reports that one lifecycle.
 */
package app.imageloader.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner
{
    @Override
    public Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
