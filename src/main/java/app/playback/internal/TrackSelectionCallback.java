/*
 * Keeps only its final constructor argument as an index; invoke casts the argument to
 * DetectionResult and calls getClass in either of its two branches.
 */
package app.playback.internal;

public final class TrackSelectionCallback implements e5.ErrorAction {
    public final int index;

    public TrackSelectionCallback(AddTextMenuListener addTextMenuListener, androidx.media3.common.b_2 mediaFormat, app.media.bundle.DecoderStats decoderStats, int i) {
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
