/*
 * Stateless BundleBuilder subtype with one shared instance, EMPTY. Any two instances are equal,
 * the hash is a constant, and toString gives "Empty".
 */
package app.background;

import core.BundleBuilder;

public final class EmptyState extends BundleBuilder {

    public static final EmptyState EMPTY = new EmptyState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmptyState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1330718196;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
