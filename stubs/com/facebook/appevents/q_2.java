// Bridge: com.facebook.appevents.q_2 is an obfuscated merged class; so far only K, which stands for
// androidx.core.view.WindowCompat.setDecorFitsSystemWindows. Other members are to be appended by their callers' owners.
package com.facebook.appevents;

import android.view.Window;
import androidx.core.view.WindowCompat;

public class q_2 {
    /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows) */
    public static void K(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
