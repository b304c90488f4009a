/*
 * Data-free Event used through its shared instance. Since equals accepts any
 * ApplyMagicFillCompleted, all instances are equal, and the fixed hashCode keeps hashing
 * consistent with that.
 */
package app.state;

public final class ApplyMagicFillCompleted extends Event {
    public static final ApplyMagicFillCompleted instance = new ApplyMagicFillCompleted();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyMagicFillCompleted)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1877074288;
    }

    public final String toString() {
        return "ApplyMagicFillCompleted";
    }
}
