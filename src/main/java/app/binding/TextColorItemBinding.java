/*
 * One binding class reused for many small layouts, each fitted into the same five view slots plus
 * a type code. Each typed constructor fixes type to its own constant (0, 1, 2, 5, 9, 10, 11, 13 or
 * 16), while the general constructor takes type from its caller. The fields are plain View or
 * Object, so type is what tells the shapes apart. bind wraps an existing tooltip and inflate fills
 * a parent with the color item layout; both report the first missing child through
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ViewLookup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SaveButton;
import ixvelio.app.remove.customview.SnapGPUImageView;
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView;

import ui.ScreenBinding;

public final class TextColorItemBinding implements ScreenBinding {
    public final View buttonFirst;
    public final View buttonSecond;
    public final Object extraView;
    public final View imageView;
    public final View root;
    /**
     * Records which constructor, and so which layout shape, filled the slots. The same slot holds
     * different widgets per type: imageView is a TextView for type 13 and a ConstraintLayout for
     * type 1.
     */
    public final int type;

    public TextColorItemBinding(View root, View imageView, View buttonFirst, View buttonSecond, Object extraView, int type) {
        this.type = type;
        this.root = root;
        this.imageView = imageView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.extraView = extraView;
    }

    /**
     * Type 16 puts the save button into extraView and the two image buttons into buttonFirst and
     * buttonSecond.
     */
    public TextColorItemBinding(View root, ImageButton buttonFirst, ImageButton buttonSecond, ImageView imageView, SaveButton extraView) {
        type = 16;
        this.root = root;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageView = imageView;
        this.extraView = extraView;
    }

    public TextColorItemBinding(View root, ImageView imageView, MaterialCardView buttonSecond, FrameLayout extraView, ImageView buttonFirst) {
        type = 0;
        this.root = root;
        this.imageView = imageView;
        this.buttonSecond = buttonSecond;
        this.extraView = extraView;
        this.buttonFirst = buttonFirst;
    }

    public TextColorItemBinding(View root, ConstraintLayout buttonFirst, FrameLayout extraView, TextView buttonSecond, ImageView imageView) {
        type = 9;
        this.root = root;
        this.buttonFirst = buttonFirst;
        this.extraView = extraView;
        this.buttonSecond = buttonSecond;
        this.imageView = imageView;
    }

    public TextColorItemBinding(View root, ShapeableImageView buttonFirst, View buttonSecond, View extraView, ImageView imageView) {
        type = 5;
        this.root = root;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.extraView = extraView;
        this.imageView = imageView;
    }

    public TextColorItemBinding(View root, SnapGPUImageView buttonSecond, EditorGraphicView extraView, ImageView imageView, ImageView buttonFirst) {
        type = 2;
        this.root = root;
        this.buttonSecond = buttonSecond;
        this.extraView = extraView;
        this.imageView = imageView;
        this.buttonFirst = buttonFirst;
    }

    /**
     * Type 13 is the shape whose root is an image view, an AppCompatImageView.
     */
    public TextColorItemBinding(FrameLayout extraView, AppCompatImageView root, TextView imageView, AppCompatImageButton buttonFirst, CardView buttonSecond) {
        type = 13;
        this.extraView = extraView;
        this.root = root;
        this.imageView = imageView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
    }

    /**
     * Type 10 passes the root last, unlike the other shapes.
     */
    public TextColorItemBinding(LinearLayout buttonFirst, LinearLayout buttonSecond, ImageView imageView, TextView extraView, View root) {
        type = 10;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageView = imageView;
        this.extraView = extraView;
        this.root = root;
    }

    public TextColorItemBinding(ConstraintLayout imageView, TextView buttonFirst, ShapeableImageView buttonSecond, View root, TextView extraView) {
        type = 1;
        this.imageView = imageView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.root = root;
        this.extraView = extraView;
    }

    public TextColorItemBinding(ConstraintLayout root, AppCompatImageView imageView, FrameLayout extraView, ConstraintLayout buttonFirst, TextView buttonSecond) {
        type = 11;
        this.root = root;
        this.imageView = imageView;
        this.extraView = extraView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
    }

    /**
     * Binds the super-erase tooltip (tooltip_super_erase_onboarding): the arrow goes into imageView
     * and the close button into buttonFirst. Throws NullPointerException naming the first missing
     * child.
     */
    public static TextColorItemBinding bind(View rootView) {
        // id is advanced before each lookup, so the message names the child whose lookup returned
        // null.
        int id = R.id.imgArrow;
        ImageView arrow = (ImageView) ViewLookup.findChildViewById(id, rootView);
        if (arrow != null) {
            id = R.id.btnClose;
            ImageView close = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (close != null) {
                // Only two child slots are filled here. buttonSecond and extraView stay null and
                // type is 4.
                return new TextColorItemBinding(rootView, arrow, close, null, null, 4);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static TextColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // With a non-null parent, this inflate attaches the layout to parent and returns
            // parent. The lookups below therefore search parent, and parent itself becomes the
            // binding's root.
            inflater.inflate(R.layout.editor_text_color_item_view, parent);
            int id = R.id.image_view;
            ShapeableImageView imageView = (ShapeableImageView) ViewLookup.findChildViewById(R.id.image_view, parent);
            if (imageView != null) {
                View selectedBackground = ViewLookup.findChildViewById(R.id.selected_bg2, parent);
                if (selectedBackground != null) {
                    View selectedBackground3 = ViewLookup.findChildViewById(R.id.selected_bg3, parent);
                    if (selectedBackground3 != null) {
                        ImageView icon = (ImageView) ViewLookup.findChildViewById(R.id.tick, parent);
                        if (icon != null) {
                            // The argument types (ViewGroup, ShapeableImageView, View, View,
                            // ImageView) fit only the type 5 constructor. So image_view lands in
                            // buttonFirst, selected_bg2 in buttonSecond, selected_bg3 in extraView
                            // and the tick in imageView.
                            return new TextColorItemBinding(parent, imageView, selectedBackground, selectedBackground3, icon);
                        }
                        id = R.id.tick;
                    } else {
                        id = R.id.selected_bg3;
                    }
                } else {
                    id = R.id.selected_bg2;
                }
                // Reached when image_view was found but a later child was not; the branches above
                // have already set id to that child's ID.
                throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
            }
            // Reached only when image_view itself is missing, with id still at its initial value.
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        // A null parent is rejected before inflating, because both the lookups and the root depend
        // on it.
        throw new NullPointerException("parent");
    }
}
