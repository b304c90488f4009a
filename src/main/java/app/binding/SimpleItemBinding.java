/*
 * Binds a list item made of a title and an icon inside a ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;
import ui.ScreenBinding;

public final class SimpleItemBinding implements ScreenBinding {
    public final ImageView iconView;
    public final ConstraintLayout root;
    public final TextView titleView;

    public SimpleItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.iconView = imageView;
    }

    /** Inflates res/layout/item_simple.xml, unattached. */
    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast needs the layout's top view to be a ConstraintLayout; the children are then
        // found by ID under it and passed as title first, icon second.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_simple, null, false);
        return new SimpleItemBinding(root, root.findViewById(R.id.title_view), root.findViewById(R.id.icon_view));
    }
}
