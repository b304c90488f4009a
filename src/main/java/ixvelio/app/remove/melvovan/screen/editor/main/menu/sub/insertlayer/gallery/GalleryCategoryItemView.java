/*
 * A FrameLayout chip for one gallery category. The constructor inflates the category layout into
 * itself, binds the title TextView and sets the category background. The title, selection flag and
 * click listener are only stored in fields here. GalleryCategoryItemViewModel.handlePostBind later
 * copies them onto the label text, the selected state and the view's click handler.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.ViewLabelBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class GalleryCategoryItemView extends FrameLayout {
    public final ViewLabelBinding binding;
    public View.OnClickListener clickListener;
    public boolean itemSelected;
    public String title;

    public GalleryCategoryItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_item_gallery_category, this);
        // The inflate above must run first, or the title child cannot be found. If the child is
        // missing, construction fails with an exception that names the resource ID.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.title);
        if (textView == null) {
            String resourceName = getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new ViewLabelBinding(this, textView, 3);
        // The title starts as an empty string rather than null, which matches the non-null check
        // in setTitle.
        this.title = "";
        setBackgroundResource(R.drawable.bg_editor_sub_menu_category);
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
