package app.dispatch;

import androidx.media3.common.Player;

/**
 * A media3 player listener under the names its implementers use: volume changes come as
 * onProgressChanged, play/pause as onSelectedChanged and playback states as onStateChanged.
 */
public interface LayerEditorViewModel extends Player.Listener {
    void onProgressChanged(float value);

    void onSelectedChanged(boolean selected);

    void onStateChanged(int state);

    @Override
    default void onVolumeChanged(float volume) {
        onProgressChanged(volume);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        onSelectedChanged(isPlaying);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        onStateChanged(playbackState);
    }
}
