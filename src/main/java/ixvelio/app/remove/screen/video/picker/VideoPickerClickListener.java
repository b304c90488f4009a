/*
 * One click listener shared by several controls of VideoPickerActivity, with kind choosing the
 * action. 0 toggles the album list, 1 closes it, 2 goes back, and any other value opens the
 * update-permission bottom sheet.
 */
package ixvelio.app.remove.screen.video.picker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoPickerActivity tmp;

    public VideoPickerClickListener(VideoPickerActivity videoPickerActivity, int i) {
        this.kind = i;
        this.tmp = videoPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        VideoPickerActivity videoPickerActivity = this.tmp;
        switch (i) {
            case 0:
                int i2 = VideoPickerActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoPickerActivity, "this$0");
                View layoutAlbum = videoPickerActivity.getBinding().layoutAlbum;
                Intrinsics.checkNotNullExpressionValue(layoutAlbum, "layoutAlbum");
                // A visibility of 0 is View.VISIBLE, so a visible album list is hidden, and a
                // hidden or gone one is shown.
                videoPickerActivity.toggleAlbumList(!(layoutAlbum.getVisibility() == 0));
                return;
            case 1:
                int i4 = VideoPickerActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoPickerActivity, "this$0");
                // Always passes false, unlike kind 0, so this control can only close the list.
                videoPickerActivity.toggleAlbumList(false);
                return;
            case 2:
                int i5 = VideoPickerActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoPickerActivity, "this$0");
                videoPickerActivity.onBackPressed();
                return;
            default:
                int i6 = VideoPickerActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoPickerActivity, "$this_runCatching");
                int i7 = UpdatePermissionBottomSheet.DEFAULT_STATE;
                FragmentManager supportFragmentManager = videoPickerActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                PickerResultHandler pickerResultHandler = new PickerResultHandler(videoPickerActivity, 2);
                // Before the sheet is shown, a result listener for the "update_permission" key is
                // registered with the activity as its lifecycle owner. It wraps a
                // PickerResultHandler of kind 2 for the activity.
                supportFragmentManager.setFragmentResultListener("update_permission", videoPickerActivity, new com.facebook.login.o_2(7, pickerResultHandler));
                new UpdatePermissionBottomSheet().show(supportFragmentManager, (String) null);
                return;
        }
    }
}
