/*
 * Delivers a playback failure to a listener: kind 0 stores it as the PlaybackMetricsTracker's
 * mediaSource, and any other kind only casts and null-checks the listener.
 */
package app.playback.internal;

import app.dispatch.UploadViewModel;
import app.media.bundle.PlaybackFailure;
import app.util.ListenerEvent;

public final class SourceSetter implements ListenerEvent {

    public final int kind;
    public final UploadViewModel source;

    public SourceSetter(AddTextMenuListener eventTime, PlaybackFailure source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void invoke(Object value) {
        switch (kind) {
            case 0:
                ((PlaybackMetricsTracker) value).mediaSource = source;
                return;
            default:
                ((DetectionResult) value).getClass();
                return;
        }
    }
}
