// Stand-in for the Unity Ads SDK (internal): the container of an AdMob scar banner; stays empty. Its lambda body a has nothing to run.
package com.unity3d.services.banners.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ScarBannerContainer extends FrameLayout {
    public ScarBannerContainer(Context context) {
        super(context);
    }

    public static void a(ScarBannerContainer container) {
    }
}
