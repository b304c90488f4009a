/*
 * Data-free Event used via its shared instance. equals accepts any NoObjectDetected, and hashCode
 * returns one constant consistent with that.
 */
package app.state;

public final class NoObjectDetected extends Event {
    public static final NoObjectDetected instance = new NoObjectDetected();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoObjectDetected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 916405691;
    }

    public final String toString() {
        return "NoObjectDetected";
    }
}
