// Stand-in: com.android.facebook.ads, an outside class that HomeComposeActivity.onResume calls as ads.get(this); the first commit doesn't hold it and no registry serves it, and its one caller ignores the result, so it takes the context and does nothing.
package com.android.facebook;

import android.content.Context;

public final class ads {
    public static void get(Context context) {
    }
}
