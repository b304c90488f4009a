/*
 * Forwards trimmer thumb moves to a VideoTrimmerView. The left and right thumbs set the trim start
 * or end and seek there; the centre thumb only seeks the player.
 */
package app.trimmer;

import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView;

public final class TrimmerHolder {
    public final VideoTrimmerView trimmer;

    public TrimmerHolder(VideoTrimmerView trimmer) {
        this.trimmer = trimmer;
    }

    // The thumbs report fractions of the video; they become positions in ms of the player's duration.
    public void leftThumbUpdated(float value) {
        // For example, 0.25 on a 60000 ms video sets the trim start to 15000.
        trimmer.setTrimStart((long) (value * VideoTrimmerView.getPlayerOf(trimmer).getDuration()));
        trimmer.seekTo(trimmer.getTrimStart());
    }

    public void rightThumbUpdated(float value) {
        trimmer.setTrimEnd((long) (value * VideoTrimmerView.getPlayerOf(trimmer).getDuration()));
        trimmer.seekTo(trimmer.getTrimEnd());
    }

    public void centerThumbUpdated(float value) {
        // Unlike the side thumbs, this changes no trim bounds and only moves playback.
        VideoTrimmerView.getPlayerOf(trimmer).seekTo((long) (value * VideoTrimmerView.getPlayerOf(trimmer).getDuration()));
    }
}
