/*
 * One snackbar request: a weak reference to its host, a duration code, and whether its timeout is
 * paused.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    //Snackbar WeakReference
    public final WeakReference targetRef;
    public int duration;
    //Timer status
    public boolean paused;


    public SnackbarRecord(int duration, SnackbarHost target) {
        targetRef = new WeakReference(target);
        this.duration = duration;
    }

}
