// Stand-in for the Facebook SDK (facebook-core, not served here): com.facebook.appevents.n_2 stands for AppEventsLogger; b is its Companion, a the logger it wraps.
package com.facebook.appevents;

import android.content.Context;

public class n_2 {
    public static final ja.EventsLoggerCompanion b = new ja.EventsLoggerCompanion();
    public final o_2 a;

    public n_2(Context context) {
        this.a = new o_2(context);
    }
}
