/*
 * Plain holder for a ConstraintLayout root, an image and two text views (title and subtitle). The
 * constructor stores each argument unchanged.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ScreenBinding;

public final class ImageTwoTextBinding implements ScreenBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;

    public ImageTwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.root = rootView;
        this.image = imageView;
        this.title = titleView;
        this.subtitle = subtitleView;
    }

}
