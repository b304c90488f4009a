/*
 * Handles activity results for the video editor screen. The behaviour is chosen by caseIndex:
 * index 0 refreshes the duration limit for pro users, and any other index reloads the trimmer's
 * current video.
 */
package app.video.enhance;

import android.net.Uri;

import app.lifecycle.IxveLioPrefs;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity;
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView;

public final class EditorActivityCallback implements ActivityResultCallback<ActivityResult> {
    public final int caseIndex;
    public final VideoEnhancerEditorActivity activity;

    public EditorActivityCallback(VideoEnhancerEditorActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Setting the trimmer's existing Uri again makes it reload the same video. Nothing happens
        // when no video is set.
        if (this.caseIndex != 0) {
            VideoTrimmerView videoTrimmerView = this.activity.getBinding().trimmer;
            Uri uri = videoTrimmerView.getVideoUri();
            if (uri != null) {
                videoTrimmerView.setVideoUri(uri);
            }

        } else {
            // Only pro users get the duration limit updated; for others this result is ignored.
            if (IxveLioPrefs.isPro()) {
                this.activity.updateDurationLimit();
            }

        }
    }
}
