/*
 * ProcessState with no data, reached through INSTANCE. equals treats every ProcessPickFailed as
 * equal, and hashCode returns one constant to match.
 */
package app.state;

public final class ProcessPickFailed extends ProcessState {
    public static final ProcessPickFailed INSTANCE = new ProcessPickFailed();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessPickFailed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1999371549;
    }

    public final String toString() {
        return "ProcessPickFailed";
    }
}
