/*
 * Marker Event with no data, used through its shared instance. equals treats every APIError as
 * equal, and hashCode returns one constant to agree.
 */
package app.state;

public final class APIError extends Event {
    public static final APIError instance = new APIError();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1327796167;
    }

    public final String toString() {
        return "APIError";
    }
}
