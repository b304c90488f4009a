// Bridge: app.snackbar.BaseSnackbar stands for material's com.google.android.material.snackbar.BaseTransientBottomBar (the base of the app's CustomSnackbar); dispatchDismiss is re-declared here so this package's click dispatcher can call it.
package app.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public abstract class BaseSnackbar extends BaseTransientBottomBar<BaseSnackbar> {
    protected BaseSnackbar(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    /** BaseTransientBottomBar.dispatchDismiss(event) */
    @Override
    protected void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }
}
