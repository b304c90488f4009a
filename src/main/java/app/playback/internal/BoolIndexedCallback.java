/*
 * Runs one of three indexed branches on a DetectionResult; the constructor keeps only the final
 * int as the index, and every branch casts the argument and calls getClass, so null throws
 * NullPointerException.
 */
package app.playback.internal;

public final class BoolIndexedCallback implements e5.ErrorAction {
    public final int index;

    public BoolIndexedCallback(AddTextMenuListener addTextMenuListener, boolean z, int i, int i2) {
        this.index = i2;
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
            default:
                ((DetectionResult) obj).getClass();
                return;
        }
    }
}
