/*
 * Runs one of two identical branches, chosen by the stored index, that reject a null or
 * non-DetectionResult argument.
 */
package app.playback.internal;

public final class StringIndexedCallback implements e5.ErrorAction {
    public final int index;

    public StringIndexedCallback(AddTextMenuListener addTextMenuListener, String str, int i) {
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.index) {
            case 0:
                ((DetectionResult) obj).getClass();
                return;
            default:
                ((DetectionResult) obj).getClass();
                return;
        }
    }
}
