/*
 * Marker Event without fields, used through its shared instance. Every InternetError equals every
 * other, and hashCode returns one constant so hashing agrees.
 */
package app.state;

public final class InternetError extends Event {
    public static final InternetError instance = new InternetError();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternetError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 492536622;
    }

    public final String toString() {
        return "InternetError";
    }
}
