/*
 * Marker Event with no fields, used through its shared instance. Every RedoDone equals every
 * other, and hashCode is one constant to match.
 */
package app.state;

public final class RedoDone extends Event {
    public static final RedoDone instance = new RedoDone();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedoDone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1136056743;
    }

    public final String toString() {
        return "RedoDone";
    }
}
