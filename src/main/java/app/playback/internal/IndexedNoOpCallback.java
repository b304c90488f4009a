/*
 * On invoke, casts the argument to DetectionResult and calls getClass in one of three identical
 * branches, picked by the index kept from the constructor's last argument.
 */
package app.playback.internal;

public final class IndexedNoOpCallback implements e5.ErrorAction {
    public final int index;

    public IndexedNoOpCallback(AddTextMenuListener addTextMenuListener, o5.LoadEventInfo loadEventInfo, o5.LoadData loadData, int i) {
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
            default:
                ((DetectionResult) obj).getClass();
                return;
        }
    }
}
