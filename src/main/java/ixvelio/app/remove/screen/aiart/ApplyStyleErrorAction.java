/*
 * Stateless singleton error action: any two instances are equal and share one fixed hash code, so
 * each compares equal to INSTANCE.
 */
package ixvelio.app.remove.screen.aiart;

public final class ApplyStyleErrorAction implements app.ui.state.ErrorAction {
    public final static ApplyStyleErrorAction INSTANCE = new ApplyStyleErrorAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyStyleErrorAction)) {
            return false;
        }
        ApplyStyleErrorAction otherAction = (ApplyStyleErrorAction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value is enough because every instance equals every other.
        return 1321035306;
    }

    @Override
    public final String toString() {
        return "ApplyStyleErrorAction";
    }
}
