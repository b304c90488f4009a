/*
 * Row view for a text menu item. The constructor inflates the row's layout into itself, looks up
 * the eye, lock and moving icons plus the preview and title text views, and bundles them into an
 * EditorBinding. The other fields only hold values: the setters assign them without touching any
 * widget, and getItem refuses to return before an item is set.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem;

import app.binding.EditorBinding;

public final class EditorMenuTextItemView extends ConstraintLayout {

    public EditorMenuTextItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int index = R.layout.editor_menu_main_item_text_view;
        // Inflating with this as the root attaches the layout's children directly to this view,
        // where the lookups below search.
        layoutInflater.inflate(index, this);

        // Each lookup reuses index, so when a child is missing, index still holds that child's id.
        // A layout without preview, for example, stops at the fourth lookup, and the error names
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
                    index = R.id.preview;
                    TextView txt = (TextView) ViewBindings.findChildViewById(this, index);
                    if (txt != null) {
                        index = R.id.title;
                        TextView txtt = (TextView) ViewBindings.findChildViewById(this, index);
                        if (txtt != null) {
                            EditorBinding eb = new EditorBinding((View) this, (View) img, (View) img_, (View) img__, txt, txtt, 6);


                            this.binding = eb;
                            // The view starts with the eye shown, and a later setEyeShow call
                            // overwrites it.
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
     * Throws Kotlin's uninitialized-property exception while no item has been set.
     */
    public final EditorMenuTextItem getItem() {
        EditorMenuTextItem emtim = this.item;
        if (emtim != null) {
            return emtim;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    /**
     * Rejects null items.
     */
    public final void setItem(EditorMenuTextItem emtim) {
        Intrinsics.checkNotNullParameter(emtim, "<set-?>");
        this.item = emtim;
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
    public final EditorBinding binding;
    public boolean eyeShow;
    public boolean locked;
    public EditorMenuTextItem item;
    public OnClickListener clickListener;
}
