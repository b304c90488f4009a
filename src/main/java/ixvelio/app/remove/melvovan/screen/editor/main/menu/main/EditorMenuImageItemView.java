/*
 * Row view for an image menu item. The constructor inflates the row's layout into itself, looks up
 * the eye, lock, moving, thumbnail and title children, and bundles them into an
 * EditorMenuItemBinding. The other fields only hold values: ImageItemViewModel.bind fills them and
 * handlePostBind reads them to load the thumbnail and set the title, icons and listeners. Calling
 * a setter therefore redraws nothing by itself.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

import viewbinding.EditorMenuItemBinding;

public final class EditorMenuImageItemView extends ConstraintLayout {

    public EditorMenuImageItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int index = R.layout.editor_menu_main_item_image_view;
        // Inflating with this as the root attaches the layout's children directly to this view,
        // where the lookups below search.
        layoutInflater.inflate(index, this);

        // Each lookup reuses index, so when a child is missing, index still holds that child's id.
        // A layout without ic_moving, for example, stops at the third lookup, and the error names
        // that id.
        index = R.id.ic_eye;
        ImageView img = (ImageView) ViewBindings.findChildViewById(this, index);
        if (img != null) {
            index = R.id.ic_lock;
            ImageView img_ = (ImageView) ViewBindings.findChildViewById(this, index);
            if (img_ != null) {
                index = R.id.ic_moving;
                ImageView img__ = (ImageView) ViewBindings.findChildViewById(this, index);
                if (img__ != null) {
                    index = R.id.icon;
                    EditorMenuThumbnailImageView emtiv = (EditorMenuThumbnailImageView) ViewBindings.findChildViewById(this, index);
                    if (emtiv != null) {
                        index = R.id.title;
                        TextView txt = (TextView) ViewBindings.findChildViewById(this, index);
                        if (txt != null) {
                            EditorMenuItemBinding emib = new EditorMenuItemBinding(this, img, img_, img__, emtiv, txt);


                            this.binding = emib;
                            // The view starts with the eye shown, and a bind from the model
                            // overwrites this value.
                            this.eyeShow = true;
                            this.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception message carries the missing
        // child's resource name.
        String s = this.getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    public final boolean getEyeShow() {
        return this.eyeShow;
    }

    public final void setEyeShow(boolean elin) {
        this.eyeShow = elin;
    }

    public final void setLocked(boolean elin) {
        this.locked = elin;
    }

    /**
     * Throws Kotlin's uninitialized-property exception while no item has been set, so
     * handlePostBind must come after bind.
     */
    public final EditorMenuImageItem getItem() {
        EditorMenuImageItem eminj = this.item;
        if (eminj != null) {
            return eminj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    /**
     * Rejects null, so binding a model whose item is null fails here.
     */
    public final void setItem(EditorMenuImageItem eminj) {
        Intrinsics.checkNotNullParameter(eminj, "<set-?>");
        this.item = eminj;
    }

    public final OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Created once in the constructor and never replaced.
     */
    public final EditorMenuItemBinding binding;
    public boolean eyeShow;
    public boolean locked;
    public EditorMenuImageItem item;
    public OnClickListener clickListener;
}
