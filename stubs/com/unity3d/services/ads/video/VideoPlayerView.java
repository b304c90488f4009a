// Stand-in for the Unity Ads SDK (internal): the video view Unity ads play in; a plain VideoView here.
package com.unity3d.services.ads.video;

import android.content.Context;
import android.widget.VideoView;

public class VideoPlayerView extends VideoView {
    public VideoPlayerView(Context context) {
        super(context);
    }
}
