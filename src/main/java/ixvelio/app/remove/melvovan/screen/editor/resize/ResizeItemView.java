/*
 * A ConstraintLayout item view for one resize option. It inflates its layout and binds five
 * required child views into an EditorBinding. It then holds mutable state set from outside: a
 * Template, a selection flag, a click listener, a max-dimension string and a grid column string.
 * The constructor fails at once if a child view is missing. The item property works like a Kotlin
 * lateinit, so reading it before setItem throws.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize;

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

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.template.Template;

import app.binding.EditorBinding;

public final class ResizeItemView extends ConstraintLayout {

    public final EditorBinding binding;

    public View.OnClickListener clickListener;

    public String maxDimension;

    public Template item;

    public boolean itemSelected;

    public String gridCol;

    public ResizeItemView(Context context, AttributeSet attributeSet) {
        // Before each lookup the constructor stores that view's ID in i, so the thrown exception
        // names exactly the first child that is missing. The lookup order is container,
        // preview_container, title, view_original and view_thumbnail.
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.layer_resize_item_view, this);
        int i = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindingUtils.findChildViewById(R.id.container, this);
        if (constraintLayout != null) {
            i = R.id.preview_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.preview_container, this);
            if (frameLayout != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindingUtils.findChildViewById(R.id.title, this);
                if (textView != null) {
                    i = R.id.view_original;
                    ImageView viewOriginal = (ImageView) ViewBindingUtils.findChildViewById(R.id.view_original, this);
                    if (viewOriginal != null) {
                        i = R.id.view_thumbnail;
                        ImageView viewThumbnail = (ImageView) ViewBindingUtils.findChildViewById(R.id.view_thumbnail, this);
                        if (viewThumbnail != null) {
                            binding = new EditorBinding(this, constraintLayout, frameLayout, textView, viewOriginal, viewThumbnail);
                            // gridCol starts as an empty string rather than null, which matches
                            // setGridCol's non-null rule. maxDimension and item start unset.
                            gridCol = "";
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final String getGridCol() {
        return gridCol;
    }

    /**
     * Throws UninitializedPropertyAccessException naming item when no Template has been set, so
     * callers must call setItem before reading.
     */
    public final Template getItem() {
        Template template = item;
        if (template != null) {
            return template;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final boolean getItemSelected() {
        return itemSelected;
    }

    public final String getMaxDimension() {
        return maxDimension;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * checkNotNullParameter rejects null here, which keeps gridCol non-null. setMaxDimension has
     * no such check and accepts null.
     */
    public final void setGridCol(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gridCol = str;
    }

    public final void setItem(Template template) {
        Intrinsics.checkNotNullParameter(template, "<set-?>");
        this.item = template;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }

    public final void setMaxDimension(String str) {
        this.maxDimension = str;
    }
}
