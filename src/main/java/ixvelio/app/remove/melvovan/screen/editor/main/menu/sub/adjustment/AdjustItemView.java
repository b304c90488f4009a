/*
 * Holds the state of one adjustment button as plain fields and inflates its AdjustmentItemBinding
 * into this FrameLayout. The setters only store values. AdjustItemViewModel.handlePostBind reads
 * them and writes them to the binding, so changing a field alone does not update the screen.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import app.binding.AdjustmentItemBinding;

public final class AdjustItemView extends FrameLayout {
    public final AdjustmentItemBinding binding;
    public View.OnClickListener clickListener;
    public int icon;
    public String title;
    public boolean selected;

    public AdjustItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = AdjustmentItemBinding.inflate(LayoutInflater.from(context), this);
        // -1 means no icon; the model's post-bind step skips any value of zero or below.
        this.icon = -1;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getTitle() {
        String value = this.title;
        if (value != null) {
            return value;
        }
        // title has no default, so reading it before setTitle has been called throws.
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setItemSelected(boolean itemSelected) {
        this.selected = itemSelected;
    }

    public final void setTitle(String title) {
        // A null title is rejected here, so a model bound with a null title fails.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final AdjustmentItemBinding getBinding() {
        return binding;
    }
}
