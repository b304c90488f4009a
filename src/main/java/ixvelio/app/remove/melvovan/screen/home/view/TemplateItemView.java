/*
 * Grid cell view for a template. It inflates its layout into itself, checks for four child views
 * and keeps them in a binding. It also holds the template, a column-count string, a max-dimension
 * string and a click listener set by its caller. A thumbnail Uri, once available, is shown through
 * updateDecorIfHas; nothing here wires the listener or reads gridCol and maxDimension.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import prefs.PrefsStore;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.template.Template;
import viewbinding.HomeTemplateEmptyItemViewBinding;

public final class TemplateItemView extends ConstraintLayout {
    public Template item;
    public String gridCol;
    public String maxDimension;
    public View.OnClickListener clickListener;
    public final int padding;
    public final HomeTemplateEmptyItemViewBinding binding;

    public TemplateItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToRoot is true, so the children belong to this view and are looked up on this.
        LayoutInflater.from(context).inflate(R.layout.home_template_empty_item_view, this, true);
        // gridCol starts empty rather than null, and its setter refuses null.
        this.gridCol = "";
        int i3 = R.id.view_thumbnail;

        // Lookups are nested. The first missing view's id is put in i3 and reported by the throw
        // below, so i3's starting value is replaced on every failure path.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById((View)this, R.id.container);
        if (constraintLayout != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById((View)this, R.id.preview_container);
            if (frameLayout != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById((View)this, R.id.title);
                if (textView != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById((View)this, R.id.view_thumbnail);

                    if (imageView != null) {
                        this.binding = new HomeTemplateEmptyItemViewBinding(this, constraintLayout, frameLayout, textView, imageView);
                        // 24dp in pixels, fixed at construction and set only when every view was
                        // found.
                        this.padding = PrefsStore.dpToPx(24.0f);
                        return;
                    }
                    i3 = R.id.view_thumbnail;
                } else {
                    i3 = R.id.title;
                }
            } else {
                i3 = R.id.preview_container;
            }
        } else {
            i3 = R.id.container;
        }
        // The message carries the full resource name of the first missing view.
        String missingId = getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setGridCol(String str) {
        // Null throws, keeping gridCol non-null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gridCol = str;
    }

    public final String getGridCol() {
        return this.gridCol;
    }

    public final void setMaxDimension(String str) {
        // No null check here, unlike setGridCol, so maxDimension may be null.
        this.maxDimension = str;
    }

    public final Template getItem() {
        Template template = this.item;
        if (template != null) {
            return template;
        }
        // Reading item before setItem throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setItem(Template template) {
        Intrinsics.checkNotNullParameter(template, "<set-?>");
        this.item = template;
    }

    public final String getMaxDimension() {
        return this.maxDimension;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        // Stored only; this class never attaches it to a child view.
        this.clickListener = onClickListener;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /** Shows the thumbnail rendered for the item, once there is one. */
    public final void updateDecorIfHas(android.net.Uri uri) {
        // A null uri leaves the current image in place.
        if (uri != null) {
            this.binding.getViewThumbnail().setImageURI(uri);
        }
    }
}
