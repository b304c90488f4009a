/*
 * Immutable UI state holding an error kind, an optional message and an optional follow-up action,
 * with value-based equals, hashCode and toString.
 */
package app.ui.state;

import runtime.Checks;

public final class ErrorModel implements UiState {
    public final ErrorKind errorType;
    public final String message;
    public final ErrorAction action;

    public ErrorModel(ErrorKind errorType, String message, ErrorAction action) {
        this.errorType = errorType;
        this.message = message;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorModel)) {
            return false;
        }

        ErrorModel that = (ErrorModel) other;
        ErrorKind otherErrorType = that.errorType;
        // Kinds are compared by reference; message and action may be null.
        if (this.errorType != otherErrorType) {
            return false;
        }
        if (!Checks.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Checks.areEqual(this.action, that.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // errorType is read without a null guard, so hashCode needs a non-null kind. With kind
        // hash k and null message and action, the result is k*31*31 = 961k.
        return (((this.errorType.hashCode() * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Error(errorType=" + this.errorType + ", message=" + this.message + ", action=" + this.action + ")";
    }
}
