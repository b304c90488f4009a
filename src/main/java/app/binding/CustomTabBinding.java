/*
 * Wraps the root view of a custom tab layout, either by binding an existing view or by inflating
 * the layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;
import ui.ScreenBinding;

public final class CustomTabBinding implements ScreenBinding {
    public final View root;

    public CustomTabBinding(@NonNull View view) {
        this.root = view;
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View view) {
        // The cast requires the view passed in to be a ConstraintLayout; any other type fails with
        // ClassCastException.
        return new CustomTabBinding((ConstraintLayout) view);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.custom_tab_layout, null, false);
        if (inflate != null) {
            // Inflated with no parent and attachToRoot false, so the returned view is the layout's
            // own top view, and this cast requires it to be a TextView.
            return new CustomTabBinding((TextView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
