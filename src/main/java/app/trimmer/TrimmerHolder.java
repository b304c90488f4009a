package app.trimmer;

import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView;

/**
 * Holds one trimmer view reference.
 */
public final class TrimmerHolder {
    public final VideoTrimmerView trimmer;

    public TrimmerHolder(VideoTrimmerView trimmer) {
        this.trimmer = trimmer;
    }
}
