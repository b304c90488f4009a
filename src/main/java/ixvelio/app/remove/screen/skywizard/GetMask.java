/*
 * A stateless error action used as a single shared instance. Equality depends only on the type, so
 * every GetMask equals INSTANCE, and hashCode returns one fixed value to match.
 */
package ixvelio.app.remove.screen.skywizard;

public final class GetMask implements app.ui.state.ErrorAction {
    public static final GetMask INSTANCE = new GetMask();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMask)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -635888451;
    }

    @Override
    public final String toString() {
        return "GetMask";
    }
}
