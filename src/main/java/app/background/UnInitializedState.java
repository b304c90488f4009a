/*
 * Stateless BundleBuilder subtype with one shared instance, UN_INITIALIZED. Any two instances are
 * equal, the hash is a constant, and toString gives "UnInitializer".
 */
package app.background;

import core.BundleBuilder;

public final class UnInitializedState extends BundleBuilder {

    public static final UnInitializedState UN_INITIALIZED = new UnInitializedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnInitializedState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 261454920;
    }

    @Override
    public final String toString() {
        return "UnInitializer";
    }
}
