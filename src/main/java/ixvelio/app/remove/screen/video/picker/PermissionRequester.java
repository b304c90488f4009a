/*
 * Checks and requests the media permissions the video picker needs, choosing the list by Android
 * version. requestPermissions invokes the callback at once with true when access is already there.
 * Otherwise it hands the whole list to Dexter with a PermissionResultListener that wraps the same
 * callback.
 */
package ixvelio.app.remove.screen.video.picker;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.karumi.dexter.Dexter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import ixvelio.app.remove.screen.picker.PermissionResultListener;

public final class PermissionRequester {
    public final FragmentActivity activity;

    public PermissionRequester(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.activity = fragmentActivity;
    }

    /**
     * The version checks run from newest to oldest, so a device on SDK 34 never reaches the 33
     * branch; a new list is built on every call.
     */
    public static List requiredPermissions() {
        if (Build.VERSION.SDK_INT >= 34) {
            return kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return kotlin.collections.CollectionsKt.listOf("android.permission.READ_MEDIA_VIDEO");
        }
        return kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
    }

    /**
     * Every permission in the list must be granted; a single check returning anything other than 0
     * makes the answer false.
     */
    public final boolean hasPermissions() {
        List<String> requiredPermissions = requiredPermissions();
        // On an empty list the loop is skipped and the result is true.
        if (!(requiredPermissions instanceof Collection) || !requiredPermissions.isEmpty()) {
            for (String checkSelfPermission : requiredPermissions) {
                if (o3.h_2.checkSelfPermission(this.activity, checkSelfPermission) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    // Android 14+: only the user-selected media are granted, not full image or video access.
    public final boolean hasPartialMediaAccess() {
        if (Build.VERSION.SDK_INT < 34) {
            return false;
        }
        Context context = this.activity;
        if (o3.h_2.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0 || o3.h_2.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0 || o3.h_2.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == 0) {
            return false;
        }
        return true;
    }

    public final void requestPermissions(kotlin.jvm.functions.Function1 booleanCallback, boolean z) {
        // Example: on SDK 34 with only READ_MEDIA_VISUAL_USER_SELECTED granted, hasPermissions is
        // false because READ_MEDIA_VIDEO is missing. The callback then gets true at once only when
        // z is true; with z false, Dexter asks for the full list again.
        if (hasPermissions() || (z && hasPartialMediaAccess())) {
            booleanCallback.invoke(Boolean.TRUE);
        } else {
            Dexter.withContext(this.activity).withPermissions((Collection) requiredPermissions()).withListener(new PermissionResultListener(1, this, booleanCallback)).check();
        }
    }
}
