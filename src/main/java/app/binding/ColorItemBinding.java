/*
 * Holds direct references to the views of one color swatch item: an image and two selection
 * backgrounds. inflate adds the layout straight into a caller-supplied parent. It then looks each
 * required child up by ID under that parent in a fixed order, and builds the binding only when all
 * three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;
import ui.ScreenBinding;

public final class ColorItemBinding implements ScreenBinding {
    public final ShapeableImageView imageView;
    public final View root;
    public final View selectedBgOne;
    public final View selectedBgTwo;

    public ColorItemBinding(@NonNull View view, @NonNull ShapeableImageView shapeableImageView, @NonNull View view2, @NonNull View view3) {
        this.root = view;
        this.imageView = shapeableImageView;
        this.selectedBgOne = view2;
        this.selectedBgTwo = view3;
    }

    @NonNull
    public static ColorItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Checked explicitly despite @NonNull, because the annotation does not stop a null at run
        // time; a null parent fails here with the message "parent".
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Passing the parent as root attaches the inflated views to it, so the lookups below
        // search the parent, and the parent itself becomes this binding's root.
        layoutInflater.inflate(R.layout.snap_edit_color_item_view, viewGroup);
        // i is updated before each lookup so that on the first miss the exception names that ID;
        // e.g. if selected_bg1 is absent, i still holds R.id.selected_bg1 when the throw runs.
        int i = R.id.image_view;
        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.image_view);
        if (shapeableImageView != null) {
            i = R.id.selected_bg1;
            View view = androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.selected_bg1);
            if (view != null) {
                i = R.id.selected_bg2;
                View view2 = androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, R.id.selected_bg2);
                if (view2 != null) {
                    return new ColorItemBinding(viewGroup, shapeableImageView, view, view2);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
    }
}
