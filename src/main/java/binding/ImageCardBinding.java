package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ScreenBinding;

/**
 * Views of res/layout/home_template_generate_background_view.xml, the home card that offers a
 * generated background for the cut-out: image is the cut-out (iv_object); type tells which view
 * built it.
 */
public final class ImageCardBinding implements ScreenBinding {
    public final View root;
    public final ImageView ivLayer;
    public final ImageView image;
    public final ImageView ivTitle;
    public final TextView title;
    public final TextView description;
    public final int type;

    public ImageCardBinding(ConstraintLayout root, ImageView ivLayer, ImageView ivObject, ImageView ivTitle, TextView title, TextView description, int type) {
        this.root = root;
        this.ivLayer = ivLayer;
        this.image = ivObject;
        this.ivTitle = ivTitle;
        this.title = title;
        this.description = description;
        this.type = type;
    }
}
