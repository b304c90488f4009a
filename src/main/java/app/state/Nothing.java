/*
 * Marker Event with no fields, used through its shared instance. All Nothing objects are equal,
 * and they share one fixed hashCode.
 */
package app.state;

public final class Nothing extends Event {
    public static final Nothing instance = new Nothing();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Nothing)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -99178252;
    }

    public final String toString() {
        return "Nothing";
    }
}
