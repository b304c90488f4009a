/*
 * Carries one decoder statistics update to a listener, with kind choosing the effect. Kinds 0 to 2
 * only cast and null-check the listener; other kinds add counts to a PlaybackMetricsTracker.
 */
package app.playback.internal;

import app.media.bundle.DecoderStats;
import app.util.ListenerEvent;

public final class MetricsUpdater implements ListenerEvent {

    public final int kind;
    public final DecoderStats update;

    public MetricsUpdater(AddTextMenuListener eventTime, DecoderStats update, int kind) {
        this.kind = kind;
        this.update = update;
    }

    @Override
    public final void invoke(Object value) {
        switch (kind) {
            case 0:
                ((DetectionResult) value).getClass();
                return;
            case 1:
                ((DetectionResult) value).getClass();
                return;
            case 2:
                ((DetectionResult) value).getClass();
                return;
            default:
                PlaybackMetricsTracker tracker = (PlaybackMetricsTracker) value;
                // Adds droppedBufferCount to audioFormatChanges and renderedBufferCount to
                // textFormatChanges; for example, 3 dropped on top of 2 gives 5.
                tracker.audioFormatChanges = tracker.audioFormatChanges + update.droppedBufferCount;
                tracker.textFormatChanges += update.renderedBufferCount;
                return;
        }
    }
}
