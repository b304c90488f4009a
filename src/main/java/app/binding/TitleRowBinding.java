/*
 * Holds a row's ConstraintLayout root and its single TextView, both set once by the constructor.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ScreenBinding;

public final class TitleRowBinding implements ScreenBinding {
    public final ConstraintLayout root;
    public final TextView titleView;

    public TitleRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.titleView = textView;
    }
}
