/*
 * Holds the views of one detected-object row in public final fields that the constructor sets once
 * and nothing reassigns, so callers read them straight off the binding; it implements
 * ScreenBinding.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import ui.ScreenBinding;

/**
 * Views of res/layout/detected_object_item.xml, one detected object of the remove-object list:
 * its image, title, border and the selected and removed overlays.
 */
public final class DetectedObjectItemBinding implements ScreenBinding {
    public final LinearLayout root;
    public final View border;
    public final ShapeableImageView img;
    public final View removedOverlay;
    public final FrameLayout rootItem;
    public final View selectedOverlay;
    public final TextView title;

    /**
     * border, removedOverlay and selectedOverlay are all typed View, so swapping the second,
     * fourth and sixth arguments still compiles and binds the wrong view.
     */
    public DetectedObjectItemBinding(LinearLayout root, View border, ShapeableImageView img, View removedOverlay, FrameLayout rootItem, View selectedOverlay, TextView title) {
        this.root = root;
        this.border = border;
        this.img = img;
        this.removedOverlay = removedOverlay;
        this.rootItem = rootItem;
        this.selectedOverlay = selectedOverlay;
        this.title = title;
    }
}
