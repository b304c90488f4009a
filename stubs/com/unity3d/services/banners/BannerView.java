// Stand-in for the Unity Ads SDK: a banner view; with no Unity service it stays empty. Its lambda body a has nothing to run.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }

    public static void a(BannerView view) {
    }
}
