/*
 * Binds a dialog layout with a left and a right LinearLayout under a ConstraintLayout root.
 * inflate only creates the tree and hands it to bind, which does the lookups, so an already
 * inflated view can be bound directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;
import ui.ScreenBinding;

public final class TwoPanelBinding implements ScreenBinding {
    public final LinearLayout leftPanel;
    public final ConstraintLayout root;
    public final LinearLayout rightPanel;

    public TwoPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.root = constraintLayout;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
    }

    /** Inflates res/layout/dialog_two_panel.xml without a parent. */
    @NonNull
    public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_two_panel, null, false));
    }

    @NonNull
    public static TwoPanelBinding bind(@NonNull View rootView) {
        // Both lookups run before a single check, and either missing ID throws the same message,
        // which does not say which panel was absent.
        LinearLayout leftPanel = rootView.findViewById(R.id.left_panel);
        LinearLayout rightPanel = rootView.findViewById(R.id.right_panel);
        if (leftPanel == null || rightPanel == null) {
            throw new NullPointerException("Missing required view in dialog_two_panel");
        }
        // The root cast comes after the panel check, so a missing panel is reported before a wrong
        // root type.
        return new TwoPanelBinding((ConstraintLayout) rootView, leftPanel, rightPanel);
    }
}
