/*
 * Forwards a media player's video size changes to one of two static methods, casting the stored
 * view to the type that the mode selects.
 */
package app.dispatch3;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.q8_2;
import com.inmobi.media.u6_2;

/**
 * Mode-based MediaPlayer.OnVideoSizeChangedListener dispatch.
 *
 * mode 0 -> q8_2.c((q8_2) view, mp, width, height)
 * default -> u6_2.a((u6_2) view, mp, width, height)
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final int mode;
    public final View view;

    /**
     * Mode comes first here, unlike most constructors in this package, so callers must not swap
     * the arguments.
     */
    public VideoSizeListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Width and height pass through unchanged; a view that doesn't match the mode throws
        // ClassCastException on the first size change.
        switch (this.mode) {
            case 0: q8_2.c((q8_2) this.view, mp, width, height); break;
            default: u6_2.a((u6_2) this.view, mp, width, height); break;
        }
    }
}
