package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ScreenBinding;

/**
 * Root with two LinearLayout panels.
 */
public final class TwoPanelBinding implements ScreenBinding {
    public final LinearLayout leftPanel;
    public final ConstraintLayout root;
    public final LinearLayout rightPanel;

    public TwoPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.root = constraintLayout;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
    }
}
