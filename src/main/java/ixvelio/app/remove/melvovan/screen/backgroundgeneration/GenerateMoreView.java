/*
 * Item view for a "generate more" entry that inflates its layout into itself and binds three
 * required children. The count, pro flag and click listener are only stored here.
 * GenerateMoreViewModel copies them in and later reads them back to set the text, icon and click
 * handling, so calling these setters alone does not change what is shown.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.TypedViewsBinding;

import runtime.NullChecks;

import ixvelio.app.remove.R;

public final class GenerateMoreView extends FrameLayout {
    public View.OnClickListener clickListener;
    public final TypedViewsBinding binding;
    public int numMore;
    public boolean pro;

    public GenerateMoreView(Context context) {
        super(context, null);
        NullChecks.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.generate_background_more_item_view, this);

        // i always holds the id being looked up, so when a child is missing the exception names
        // the first absent view and the remaining lookups are skipped.
        int i = R.id.generate_more;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(this, i);
        if (textView != null) {
            i = R.id.ic_genmore_pro;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, i);
            if (imageView != null) {
                i = R.id.layout_genmore;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, i);
                if (linearLayout != null) {
                    this.binding = new TypedViewsBinding(this, textView, imageView, linearLayout, 9);
                    return;
                }
            }
        }

        // If the layout lacks any of the three views, construction fails with NullPointerException
        // instead of leaving binding unset.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final int getNumMore() {
        return this.numMore;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setNumMore(int i) {
        this.numMore = i;
    }

    public final void setPro(boolean z) {
        this.pro = z;
    }
}
