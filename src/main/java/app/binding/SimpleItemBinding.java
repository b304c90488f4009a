package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ScreenBinding;

/**
 * Holds the row root, title and icon of a simple item.
 */
public final class SimpleItemBinding implements ScreenBinding {
    public final ImageView iconView;
    public final ConstraintLayout root;
    public final TextView titleView;

    public SimpleItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.iconView = imageView;
    }
}
