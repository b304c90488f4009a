/*
 * Selects one of two branches by stored index; each casts the argument to DetectionResult and
 * calls getClass, failing on null or a wrong type.
 */
package app.playback.internal;

public final class LongRangeCallback implements e5.ErrorAction {
    public final int index;

    public LongRangeCallback(AddTextMenuListener addTextMenuListener, String str, long j, long j2, int i) {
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
