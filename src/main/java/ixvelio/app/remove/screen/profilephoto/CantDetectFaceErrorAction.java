/*
 * Stateless error action with one shared instance; all objects of the class compare equal and
 * share a fixed hash. ProcessPassportPhotoCoroutine attaches it to its no-detected-faces error.
 */
package ixvelio.app.remove.screen.profilephoto;

public final class CantDetectFaceErrorAction implements app.ui.state.ErrorAction {
    public static final CantDetectFaceErrorAction instance = new CantDetectFaceErrorAction();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CantDetectFaceErrorAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1315640721;
    }

    public final String toString() {
        return "CantDetectFaceErrorAction";
    }
}
