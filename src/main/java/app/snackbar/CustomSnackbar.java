/*
 * Snackbar variant that hands its parent and content layouts to BaseSnackbar and keeps the system
 * AccessibilityManager obtained from the parent view's context. STYLE_ATTRS names the button and
 * text view theme attributes.
 */
package app.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

public final class CustomSnackbar extends BaseSnackbar {
    public final AccessibilityManager accessibilityManager;
    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean accessibilityEnabled;
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, ixvelio.app.remove.R.attr.snackbarTextViewStyle};


    public CustomSnackbar(
            Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback)
    {
        super(context, parent, content, callback);
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);



    }


}
