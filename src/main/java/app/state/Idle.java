/*
 * ProcessState with no data, reached through INSTANCE. equals accepts any Idle, and hashCode
 * returns a single constant to agree.
 */
package app.state;

public final class Idle extends ProcessState {
    public static final Idle INSTANCE = new Idle();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Idle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 751114308;
    }

    public final String toString() {
        return "Idle";
    }
}
