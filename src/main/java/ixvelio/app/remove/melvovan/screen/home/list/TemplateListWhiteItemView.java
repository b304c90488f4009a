/*
 * A ConstraintLayout item view with a container, a title and a thumbnail, bound into a
 * TemplateListWhiteItemViewBinding. A Template and a click listener are set on it from outside.
 * The constructor fails with a NullPointerException naming whichever required child is missing.
 * thumbnailSize is computed once from PrefsStore.dpToPx(32.0f) and never changes afterwards.
 */
package ixvelio.app.remove.melvovan.screen.home.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsStore;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.template.Template;

import viewbinding.TemplateListWhiteItemViewBinding;

public final class TemplateListWhiteItemView extends ConstraintLayout {
    public final TemplateListWhiteItemViewBinding binding;
    public final int thumbnailSize;
    public View.OnClickListener clickListener;

    public Template item;

    public TemplateListWhiteItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.template_list_white_item_view, this);
        // i holds the ID currently being looked up, so the exception names the first missing view
        // in the order container, title, view_thumbnail.
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.container, this);
        if (frameLayout != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindingUtils.findChildViewById(R.id.title, this);
            if (textView != null) {
                i = R.id.view_thumbnail;
                ImageView viewThumbnail = (ImageView) ViewBindingUtils.findChildViewById(R.id.view_thumbnail, this);
                if (viewThumbnail != null) {
                    this.binding = new TemplateListWhiteItemViewBinding(this, frameLayout, textView, viewThumbnail);
                    // Computed once here and stored in a final field, so it is not recalculated
                    // later.
                    this.thumbnailSize = PrefsStore.dpToPx(32.0f);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Throws UninitializedPropertyAccessException naming item when setItem has not been called
     * yet.
     */
    public final Template getItem() {
        Template template = this.item;
        if (template != null) {
            return template;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Rejects null, so once an item is set it stays non-null.
     */
    public final void setItem(Template template) {
        Intrinsics.checkNotNullParameter(template, "<set-?>");
        this.item = template;
    }
}
