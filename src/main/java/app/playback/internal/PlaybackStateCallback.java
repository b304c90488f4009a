/*
 * Records a playback state index on a PlaybackMetricsTracker when invoked, taking the index from
 * the constructor's first argument.
 */
package app.playback.internal;

import app.dispatch.PlaybackPosition;

public final class PlaybackStateCallback implements e5.ErrorAction {
    public final int index;

    public PlaybackStateCallback(int i, PlaybackPosition firstPosition, PlaybackPosition secondPosition, AddTextMenuListener addTextMenuListener) {
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        DetectionResult detectionResult = (DetectionResult) obj;
        detectionResult.getClass();
        PlaybackMetricsTracker tracker = (PlaybackMetricsTracker) detectionResult;
        int i = this.index;
        // Index 1 also marks the video format as known; no index clears that flag, so it stays
        // true once set.
        if (i == 1) {
            tracker.isVideoFormatKnown = true;
        }
        tracker.playbackState = i;
    }
}
