/*
 * Plain holder for a root view, a ShapeableImageView and a title text view, each stored unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import ui.ScreenBinding;

public final class ShapeImageTextBinding implements ScreenBinding {
    public final ShapeableImageView imageView;
    public final TextView titleView;
    public final View root;

    public ShapeImageTextBinding(View rootView, ShapeableImageView imageView, TextView titleView) {
        this.root = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
