/*
 * Keeps an index from its constructor and, on invoke, runs one of four branches that all cast the
 * argument to DetectionResult and call getClass, so a null argument throws NullPointerException
 * and any other type throws ClassCastException.
 */
package app.playback.internal;

public final class ExceptionCallback implements e5.ErrorAction {
    public final int index;

    public ExceptionCallback(AddTextMenuListener addTextMenuListener, Exception exc, int i) {
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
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
            default:
                ((DetectionResult) obj).getClass();
                return;
        }
    }
}
