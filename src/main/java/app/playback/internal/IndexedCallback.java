/*
 * Dispatches invoke on an index taken from the constructor's last int argument, choosing among
 * five branches.
 */
package app.playback.internal;

public final class IndexedCallback implements e5.ErrorAction {
    public final int index;

    public IndexedCallback(AddTextMenuListener addTextMenuListener, int i, int i2) {
        this.index = i2;
    }

    @Override
    public final void invoke(Object obj) {
        // All five branches behave alike: the cast rejects a non-DetectionResult with
        // ClassCastException and getClass rejects null with NullPointerException.
        switch (this.index) {
            case 0:
                ((DetectionResult) obj).getClass();
                return;
            case 1:
                ((DetectionResult) obj).getClass();
                return;
            case 2:
                ((DetectionResult) obj).getClass();
                return;
            case 3:
                ((DetectionResult) obj).getClass();
                return;
            default:
                ((DetectionResult) obj).getClass();
                return;
        }
    }
}
