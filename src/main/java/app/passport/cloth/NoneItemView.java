/*
 * Frame view for the "none" choice. It inflates a layout whose root is a single ImageView, wraps
 * that image in an ImageOnlyBinding, and stores a selected flag and click listener for
 * NoneItemViewModel to apply when binding.
 */
package app.passport.cloth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ImageOnlyBinding;

import ixvelio.app.remove.R;

public final class NoneItemView extends FrameLayout {
    public final ImageOnlyBinding binding;
    public boolean itemSelected;
    public View.OnClickListener clickListener;

    public NoneItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and added by hand. The root is then cast straight to
        // ImageView, so if the layout's root element is anything else, construction fails with a
        // ClassCastException.
        View inflate = LayoutInflater.from(context).inflate(R.layout.passport_maker_editor_cloth_item_none_view, this, false);
        addView(inflate);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        this.binding = new ImageOnlyBinding((ImageView) inflate);
    }

    public final ImageOnlyBinding getBinding() {
        return this.binding;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }
}
