// Bridge: androidx.core.view.UnhandledKeyEvents opens ViewCompat.dispatchUnhandledKeyEventBeforeCallback (package-private in androidx.core, which R8 let the app's merged KeyEventDispatcher code call) to the app; it hands on to it.
package androidx.core.view;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyEvents {
    private UnhandledKeyEvents() {
    }

    /** ViewCompat.dispatchUnhandledKeyEventBeforeCallback(root, event) */
    public static boolean dispatchUnhandledKeyEventBeforeCallback(View root, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeCallback(root, event);
    }
}
