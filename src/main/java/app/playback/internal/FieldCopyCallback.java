/*
 * Copies the dataType of the LoadData captured at construction into a PlaybackMetricsTracker's
 * videoFormatChanges field when invoked.
 */
package app.playback.internal;

import java.io.IOException;

public final class FieldCopyCallback implements e5.ErrorAction {
    public final o5.LoadData state;

    public FieldCopyCallback(AddTextMenuListener addTextMenuListener, o5.LoadEventInfo loadEventInfo, o5.LoadData loadData, IOException iOException, boolean z) {
        this.state = loadData;
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException for a DetectionResult that is not a
        // PlaybackMetricsTracker.
        PlaybackMetricsTracker tracker = (PlaybackMetricsTracker) ((DetectionResult) obj);
        tracker.getClass();
        tracker.videoFormatChanges = this.state.dataType;
    }
}
