/*
 * Opens the background-removal image picker from the edit-background screen and logs the upload
 * click.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class UploadImageAction implements ErrorFlowCollector {
    public final EditBackgroundFragment fragment;

    public UploadImageAction(EditBackgroundFragment editBackgroundFragment) {
        this.fragment = editBackgroundFragment;
    }

    /**
     * Starts RemoveBackgroundImagePickerActivity through the fragment's imagePickerLauncher, so
     * the picker's result comes back to that launcher's callback on the fragment; the upload event
     * is logged after the launch.
     */
    public final void launchImagePicker() {
        int requestCode = EditBackgroundFragment.REQUEST_CODE;
        EditBackgroundFragment editBackgroundFragment = fragment;
        int imagePickerRequestCode = RemoveBackgroundImagePickerActivity.REQUEST_CODE;
        Context requireContext = editBackgroundFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Intent intent = new Intent(requireContext, RemoveBackgroundImagePickerActivity.class);
        // Extras for the picker: the feature name remove_background and a SHOULD_SEND_RESULT flag
        // set to true.
        intent.putExtra("FEATURE", "remove_background");
        intent.putExtra("SHOULD_SEND_RESULT", true);
        editBackgroundFragment.imagePickerLauncher.launch(intent);
        Bundle bundleOf = new Bundle();
        Analytics.getInstance().firebaseAnalytics.zzy("REMOVEBG_EDITBG_UPLOAD_CLICK_UPLOAD", bundleOf);
    }
}
