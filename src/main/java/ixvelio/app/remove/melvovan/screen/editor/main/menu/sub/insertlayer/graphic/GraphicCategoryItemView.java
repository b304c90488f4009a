/*
 * A FrameLayout chip for one graphic category, with an icon and a title. The constructor inflates
 * the category layout into itself and binds both children; if one is missing, it fails with the ID
 * of the first missing child. The title, url, selection flag and listener are only stored in
 * fields. The title must be set before it is read, because getTitle throws when it was never
 * assigned.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.IconLabelBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class GraphicCategoryItemView extends FrameLayout {
    public final IconLabelBinding binding;
    public View.OnClickListener clickListener;
    public boolean itemSelected;
    public String title;
    public String url;

    public GraphicCategoryItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_item_category, this);
        // missingId records which lookup failed. It holds the icon ID until the icon is found,
        // then the title ID, so the error names the first child that is missing.
        int missingId = R.id.icon;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.icon);
        if (imageView != null) {
            missingId = R.id.title;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.title);
            if (textView != null) {
                this.binding = new IconLabelBinding(this, imageView, textView, 0);
                // Returning here skips the error path. Reaching the throw below means one of the
                // two children was not found.
                return;
            }
        }
        String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final String getTitle() {
        String string = this.title;
        if (string == null) {
            // Reading the title before setTitle throws UninitializedPropertyAccessException. The
            // throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        return string;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }

    public final void setTitle(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.title = string;
    }

    public final void setUrl(String string) {
        // Unlike setTitle, this setter accepts null.
        this.url = string;
    }
}
