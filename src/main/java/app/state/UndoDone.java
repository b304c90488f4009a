/*
 * Marker Event without data, used through its shared instance. All UndoDone objects are equal, and
 * they share one fixed hashCode.
 */
package app.state;

public final class UndoDone extends Event {
    public static final UndoDone instance = new UndoDone();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UndoDone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -804994497;
    }

    public final String toString() {
        return "UndoDone";
    }
}
