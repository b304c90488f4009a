package app.video.enhance;

import android.net.Uri;

import account.PremiumStatus;

import activityresult.ResultCallback;

import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity;
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView;

public final class EditorActivityCallback implements ResultCallback {
    public final int caseIndex;
    public final VideoEnhancerEditorActivity activity;

    public EditorActivityCallback(VideoEnhancerEditorActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // Any case other than 0 reloads the trimmer with its current video; case 0 refreshes the
        // duration limit for premium users.
        if (this.caseIndex != 0) {
            VideoTrimmerView videoTrimmerView = this.activity.getBinding().videoTrimmerView;
            Uri uri = videoTrimmerView.videoUri;
            // A null URI means no video is loaded, so nothing is reloaded.
            if (uri != null) {
                videoTrimmerView.setVideoUri(uri);
            }

        } else {
            if (PremiumStatus.isActive()) {
                this.activity.updateDurationLimit();
            }

        }
    }
}
