// Stand-in for Facebook Audience Network (audience-network-sdk): the ad activity; with no ad to show it closes at once.
// The access$N01 members are the compiler's accessors for the activity's own super calls, which callers use.
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class AudienceNetworkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes right after creation, where the SDK's activity hands its lifecycle to its ad
        // code and shows the ad.
        finish();
    }

    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Reaches Activity.onCreate through superOnCreate, so unlike onCreate here it leaves the
     * activity running.
     */
    public static void access$001(AudienceNetworkActivity activity, Bundle bundle) {
        activity.superOnCreate(bundle);
    }

    public static void access$101(AudienceNetworkActivity activity) {
        activity.onStart();
    }

    public static void access$201(AudienceNetworkActivity activity) {
        activity.onPause();
    }

    public static void access$301(AudienceNetworkActivity activity) {
        activity.onResume();
    }

    public static void access$401(AudienceNetworkActivity activity) {
        activity.onStop();
    }

    public static void access$501(AudienceNetworkActivity activity, Bundle bundle) {
        activity.onSaveInstanceState(bundle);
    }

    public static void access$601(AudienceNetworkActivity activity) {
        activity.finish();
    }

    public static void access$701(AudienceNetworkActivity activity) {
        activity.onDestroy();
    }

    public static void access$801(AudienceNetworkActivity activity) {
        activity.onBackPressed();
    }

    public static void access$901(AudienceNetworkActivity activity, Configuration configuration) {
        activity.onConfigurationChanged(configuration);
    }

    public static boolean access$1001(AudienceNetworkActivity activity, MotionEvent event) {
        return activity.onTouchEvent(event);
    }

    public static void access$1101(AudienceNetworkActivity activity, int requestCode, int resultCode, Intent data) {
        activity.onActivityResult(requestCode, resultCode, data);
    }

    public static void access$1201(AudienceNetworkActivity activity, String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        activity.dump(prefix, fd, writer, args);
    }
}
