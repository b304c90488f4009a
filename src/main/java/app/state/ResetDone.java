/*
 * Data-free Event reached via its shared instance. equals accepts any ResetDone, and hashCode
 * returns a single constant to agree.
 */
package app.state;

public final class ResetDone extends Event {
    public static final ResetDone instance = new ResetDone();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetDone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -673609512;
    }

    public final String toString() {
        return "ResetDone";
    }
}
