/*
 * Loading event carrying a message string resource and a cancelable flag, with equality and
 * hashing over both fields.
 */
package app.ui.state;

public final class ProgressLoading implements UiEvent {
    public final int messageRes;
    public final boolean cancelable;

    public ProgressLoading(int messageRes) {
        this.messageRes = messageRes;
        // The only constructor fixes cancelable to false, so two instances are equal exactly when
        // messageRes matches.
        this.cancelable = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressLoading)) {
            return false;
        }

        ProgressLoading that = (ProgressLoading) other;
        int otherMessageRes = that.messageRes;
        if (this.messageRes != otherMessageRes) {
            return false;
        }
        return this.cancelable == that.cancelable;
    }

    @Override
    public final int hashCode() {
        // For example, messageRes m gives m*31 + Boolean.hashCode(false), which is 31m + 1237.
        return (Integer.hashCode(this.messageRes) * 31) + Boolean.hashCode(this.cancelable);
    }

    @Override
    public final String toString() {
        return "ProgressLoading(messageRes=" + this.messageRes + ", cancelable=" + this.cancelable + ")";
    }
}
