/*
 * Stateless BundleBuilder subtype with one shared instance, REMOVED. Any two instances are equal,
 * the hash is a constant, and toString gives "Removed".
 */
package app.background;

import core.BundleBuilder;

public final class RemovedState extends BundleBuilder {

    public static final RemovedState REMOVED = new RemovedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RemovedState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -499238561;
    }

    @Override
    public final String toString() {
        return "Removed";
    }
}
