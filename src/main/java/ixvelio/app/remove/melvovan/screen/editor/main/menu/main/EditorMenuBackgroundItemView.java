/*
 * Row view for a background menu item. The constructor inflates the row's layout into itself,
 * looks up the eye, lock, replace, thumbnail and title children, and bundles them into an
 * EditorMenuItemBinding. The other fields only hold values: BackgroundItemViewModel.bind fills
 * them and handlePostBind reads them to draw the row. Calling a setter therefore redraws nothing
 * by itself.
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
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

import viewbinding.EditorMenuItemBinding;

public final class EditorMenuBackgroundItemView extends ConstraintLayout {

    public EditorMenuBackgroundItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int index = R.layout.editor_menu_main_item_background_view;
        // Inflating with this as the root attaches the layout's children directly to this
        // ConstraintLayout, which is where findChildViewById searches.
        layoutInflater.inflate(index, this);

        // Each lookup reuses index, so when a child is missing, index still holds that child's id.
        // A layout without ic_replace, for example, stops at the third lookup, and the error names
        // that id.
        index = R.id.ic_eye;
        ImageView img = (ImageView) ViewBindings.findChildViewById(this, index);
        if (img != null) {
            index = R.id.ic_lock;
            ImageView img_ = (ImageView) ViewBindings.findChildViewById(this, index);
            if (img_ != null) {
                index = R.id.ic_replace;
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
                            // The view starts with the eye shown, and the first bind overwrites
                            // this value with the model's.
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
     * Throws Kotlin's uninitialized-property exception while no item has been set, which is why
     * handlePostBind depends on bind having run first.
     */
    public final EditorMenuBackgroundItem getItem() {
        EditorMenuBackgroundItem eminj = this.item;
        if (eminj != null) {
            return eminj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    /**
     * Rejects null, so binding a model whose item is null fails here.
     */
    public final void setItem(EditorMenuBackgroundItem eminj) {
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
    public EditorMenuBackgroundItem item;
    public OnClickListener clickListener;
}
