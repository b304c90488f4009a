/*
 * Singleton Lifecycle paired with a singleton owner that returns it, both created once in the
 * static initializer. getCurrentState is fixed, and registration accepts only
 * DefaultLifecycleObserver instances.
 */
package app.imageloader.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle
{
    public static final GlobalLifecycle INSTANCE;
    public static final GlobalLifecycleOwner LIFECYCLE_OWNER;

    static {
        INSTANCE = new GlobalLifecycle();
        LIFECYCLE_OWNER = new GlobalLifecycleOwner();
    }

    // This lifecycle is always resumed, so a new observer gets its callbacks dispatched right away.
    @Override
    public void a(final LifecycleObserver observer) {
        // A null observer also fails this check and is rejected with an IllegalArgumentException
        // whose message starts with "null".
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        final DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver)observer;
        final GlobalLifecycleOwner owner = GlobalLifecycle.LIFECYCLE_OWNER;
        // a, r and j are called in that order, each with the shared owner rather than one supplied
        // by the caller.
        defaultObserver.a(owner);
        defaultObserver.r(owner);
        defaultObserver.j(owner);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    // Observers are never retained, so there is nothing to remove.
    @Override
    public void c(final LifecycleObserver observer) {
    }

    @Override
    public String toString() {
        // Returns a fixed string, the same on every call.
        return "coil.request.GlobalLifecycle";
    }
}
