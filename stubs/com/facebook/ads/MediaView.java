// Stand-in for Facebook Audience Network (audience-network-sdk): the view a native ad's media plays in (plain here).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
