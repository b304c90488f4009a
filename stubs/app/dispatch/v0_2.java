// Bridge: app.dispatch.v0_2 stands for androidx.media3.common.Player.Listener; I and u are its onIsPlayingChanged and onPlayerError.
package app.dispatch;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public interface v0_2 extends Player.Listener {
    /** onIsPlayingChanged(isPlaying). */
    void I(boolean isPlaying);

    /** onPlayerError(error). */
    void u(PlaybackException error);

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        I(isPlaying);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        u(error);
    }
}
