/*
 * Stateless error action with one shared instance, equal to any object of its class and hashed to
 * a constant. ProcessPassportPhotoCoroutine passes it to emitFailure with code 1400.
 */
package ixvelio.app.remove.screen.profilephoto;

public final class MakePassportErrorAction implements app.ui.state.ErrorAction {
    public static final MakePassportErrorAction instance = new MakePassportErrorAction();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MakePassportErrorAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 920044309;
    }

    public final String toString() {
        return "MakePassportErrorAction";
    }
}
