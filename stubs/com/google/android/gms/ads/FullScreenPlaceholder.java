// Stand-in for Google Mobile Ads (play-services-ads): the plain dialog that full-screen stand-in ads show.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows a plain full-screen dialog; reports shown at once, dismissed when the dialog closes. A tap
 * watches the ad to its end (onWatched runs, then the dialog closes); back closes it early.
 */
public final class FullScreenPlaceholder {
    private FullScreenPlaceholder() {
    }

    public static Dialog show(Activity activity, String label, FullScreenContentCallback callback, Runnable onWatched) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> {
            if (onWatched != null) onWatched.run();
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        return dialog;
    }

    /** -Dads.fail=true (or the same system property set by a test): no ad fills, every load fails. */
    public static boolean loadFails() {
        return Boolean.getBoolean("ads.fail");
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    static void post(Runnable runnable) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }
}
