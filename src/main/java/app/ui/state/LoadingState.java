/*
 * UiEvent for a loading phase, compared and hashed by its single cancelable flag, so any two
 * instances with the same flag are equal.
 */
package app.ui.state;

public final class LoadingState implements UiEvent {
    public final boolean cancelable;

    public LoadingState(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }

        LoadingState that = (LoadingState) other;
        return this.cancelable == that.cancelable;
    }

    @Override
    public final int hashCode() {
        // Matches equals, where the flag is the only input.
        return Boolean.hashCode(this.cancelable);
    }

    @Override
    public final String toString() {
        return "Loading(cancelable=" + this.cancelable + ")";
    }
}
