/*
 * Holds an index passed as the first constructor argument and, on invoke, checks that the argument
 * is a non-null DetectionResult in whichever of four identical branches that index selects.
 */
package app.playback.internal;

public final class IndexedFlagCallback implements e5.ErrorAction {
    public final int index;

    public IndexedFlagCallback(int i, AddTextMenuListener addTextMenuListener, boolean z) {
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
