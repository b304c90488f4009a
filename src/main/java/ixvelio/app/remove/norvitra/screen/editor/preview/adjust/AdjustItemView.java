/*
 * Frame layout for one adjust menu entry. It inflates the item row layout and wraps its root and
 * icon image in an IconRowBinding. It also holds the title, icon resource, selection flag and
 * click listener that AdjustItemViewModel writes, and the model's bind step then reads them back
 * to update the binding's views.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

import app.binding.IconRowBinding;

public final class AdjustItemView extends FrameLayout {

    public final IconRowBinding binding;

    public String title;

    /**
     * -1 marks no icon; the model's bind step sets an image only for values above zero.
     */
    public int icon = -1;

    public boolean itemSelected;

    public View.OnClickListener clickListener;

    public AdjustItemView(Context context) {
        super(context, null);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching, so the root can be cast to ConstraintLayout before it is
        // added as a child.
        View view = inflater.inflate(R.layout.passport_maker_editor_adjustment_item_view, this, false);
        addView(view);

        ConstraintLayout root = (ConstraintLayout) view;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.icon);
        // A layout without the icon view fails at construction with a NullPointerException naming
        // the missing resource ID.
        if (imageView == null) {
            String missingId = root.getResources().getResourceName(R.id.icon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new IconRowBinding(imageView, root);
    }

    public final IconRowBinding getBinding() {
        return this.binding;
    }

    public final String getTitle() {
        String str = this.title;
        if (str != null) {
            return str;
        }
        // Reading the title before any setTitle call throws instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    public final void setTitle(String str) {
        // Null titles are rejected, so a model that holds a null title fails when it copies it
        // here.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int value) {
        this.icon = value;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

}
