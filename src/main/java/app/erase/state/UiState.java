/*
 * Immutable value holding the one flag for the erase screen. equals and hashCode depend only on
 * that flag, so any two instances with the same flag count as equal, including in StateFlow's
 * equality-based compareAndSet.
 */
package app.erase.state;

public final class UiState {
    public final boolean isVelvaVelEnabled;

    public UiState(boolean isVelvaVelEnabled) {
        this.isVelvaVelEnabled = isVelvaVelEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UiState)) {
            return false;
        }

        UiState that = (UiState) other;
        return this.isVelvaVelEnabled == that.isVelvaVelEnabled;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal flags give equal hashes.
        return Boolean.hashCode(this.isVelvaVelEnabled);
    }

    @Override
    public String toString() {
        return "UiState(isVelvaVelEnabled=" + this.isVelvaVelEnabled + ")";
    }
}
