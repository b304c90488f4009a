/*
 * FrameLayout cell that inflates its layout, looks up an icon and a title child, and wraps them in
 * a ShapeImageTextBinding. It then just stores the title, url, selection and click listener for
 * the category model to read during bind; the model, not this view, copies them into the binding's
 * views.
 */
package app.insertlayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ShapeImageTextBinding;

import ixvelio.app.remove.R;

public final class CollectionCategoryView extends FrameLayout {

    public String title;
    public String url;
    public boolean itemSelected;
    public final ShapeImageTextBinding binding;
    public OnClickListener clickListener;

    public CollectionCategoryView(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_item_collection_category, this);
        // id is reassigned before each lookup, so the exception below names whichever child was
        // missing first.
        int id = com.inmobi.ads.R.id.icon;
        ShapeableImageView iconView = (ShapeableImageView) ViewBindings.findChildViewById(this, id);
        if (iconView != null) {
            id = com.inmobi.ads.R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(this, id);
            if (titleView != null) {
                binding = new ShapeImageTextBinding(this, iconView, titleView);
                return;
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    public final String getTitle() {
        // title has no default: reading it before setTitle throws an uninitialized-property
        // exception instead of returning null.
        String str = this.title;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    /**
     * The argument goes through the Intrinsics.checkNotNullParameter check before it is stored.
     */
    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final String getUrl() {
        // Unlike getTitle, this returns url as is, null included.
        return this.url;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }

    public final OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
