package app.video.enhance;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.i1_2;

import androidx.activity.result.ActivityResultCallback;

import ixvelio.app.remove.network.model.EnhanceVideoTask;
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity;

import kotlin.jvm.functions.Function0;

/**
 * Callback for VideoEnhancerActivity that handles two kinds of result. An activity result with OK
 * runs the pending upload action once. A bundle delivered through g either updates the watermark
 * controller with an enhanced task or closes the activity, chosen by caseIndex.
 */
public final class EnhancerActivityCallback implements ActivityResultCallback<ActivityResult>, i1_2 {
    public final int caseIndex;
    public final VideoEnhancerActivity activity;

    public EnhancerActivityCallback(VideoEnhancerActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult caller) {
        ActivityResult result = (ActivityResult) caller;
        VideoEnhancerActivity activity = this.activity;
        // -1 is Activity.RESULT_OK. Any other result keeps the stored action, so a later OK can
        // still run it.
        if (result.getResultCode() == -1) {
            Function0 uploadDialog = activity.getUploadDialog();
            if (uploadDialog != null) {
                uploadDialog.invoke();
            }

            // The action is cleared after it runs, so a second OK result does not repeat it.
            activity.setUploadDialog(null);
        }
    }

    @Override
    public final void g(Bundle bundle, String requestKey) {
        // With index 1, a completed task triggers a download right after the controller is
        // updated. A missing "data" parcelable does nothing. Every other index finishes the
        // activity. requestKey is not read.
        if (this.caseIndex == 1) {
            EnhanceVideoTask task = (EnhanceVideoTask) bundle.getParcelable("data");
            if (task != null) {
                this.activity.getWatermarkController().updateTask(task);
                if (task.isCompleted()) {
                    this.activity.getWatermarkController().downloadEnhancedVideo();
                }
            }

        } else {
            this.activity.finish();
        }
    }
}
