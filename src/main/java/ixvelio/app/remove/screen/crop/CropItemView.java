/*
 * A frame layout that inflates the crop item layout, a ConstraintLayout with an icon image and a
 * title text, and wraps those views in a binding. Its setters only store the icon, title,
 * selection and click listener in fields. CropItemViewModel later reads those fields and pushes
 * them into the bound child views.
 */
package ixvelio.app.remove.screen.crop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

import app.binding.TypedViewsBinding;

public final class CropItemView extends FrameLayout {
    public final TypedViewsBinding binding;
    public View.OnClickListener clickListener;
    public int icon;
    public boolean itemSelected;
    public String title;

    public CropItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated without attaching, so the call returns the layout root itself,
        // which addView then makes the only child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.editor_crop_item_view, this, false);
        addView(inflate);
        // missingId tracks which lookup is in progress, so the exception below names the view that
        // was not found.
        int missingId = R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.icon);
        if (appCompatImageView != null) {
            // The cast requires the layout root to be a ConstraintLayout. It is passed twice to
            // the binding and later gets the selection state and click listener.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            missingId = R.id.title;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                this.binding = new TypedViewsBinding(constraintLayout, constraintLayout, textView, appCompatImageView, 5);
                // A value of -1 means no icon. CropItemViewModel skips any icon of 0 or less, so
                // no image is set until a positive resource is given.
                this.icon = -1;
                return;
            }
        }
        // Reached when either the icon or the title child is absent, so the view cannot be built
        // without both.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final int getIcon() {
        return this.icon;
    }

    /**
     * Throws if setTitle was never called. A missing title fails on first read rather than showing
     * empty text.
     */
    public final String getTitle() {
        String value = this.title;
        if (value != null) {
            return value;
        }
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
        this.itemSelected = itemSelected;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
