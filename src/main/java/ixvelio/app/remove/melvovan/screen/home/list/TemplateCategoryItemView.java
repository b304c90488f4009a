/*
 * A FrameLayout chip for one template category. It inflates a layout containing a title TextView,
 * wraps the view in a ViewLabelBinding and applies a category background drawable. Its title,
 * selection flag and click listener are plain fields. TemplateCategoryItemViewModel sets these
 * fields and later copies them onto the label text, the root's selected state and the view's click
 * listener.
 */
package ixvelio.app.remove.melvovan.screen.home.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.appevents.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ViewLabelBinding;

import ixvelio.app.remove.R;

public final class TemplateCategoryItemView extends FrameLayout {
    public final ViewLabelBinding binding;
    public View.OnClickListener clickListener;

    public boolean itemSelected;

    public String title;

    public TemplateCategoryItemView(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.all_template_category_item_view, this);
        // If the inflated layout has no title view, construction fails with a NullPointerException
        // naming that ID.
        TextView textView = (TextView) ViewBindingUtils.findChildViewById(R.id.title, this);
        if (textView != null) {
            this.binding = new ViewLabelBinding(this, textView, 2);
            // title starts empty so that the non-null setter contract holds before any model
            // binds.
            this.title = "";
            setBackgroundResource(R.drawable.bg_editor_sub_menu_category);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.title)));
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

    /**
     * Only stores the flag. The selected look appears when the model's post-bind step applies it
     * to the root view.
     */
    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
