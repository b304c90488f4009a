/*
 * LinearLayout that inflates the see-all layout into itself and wraps its image and title children
 * in a HomeTemplateSeeAllBinding. The children are looked up by id, the image first and then the
 * title. If either is missing, the constructor throws NullPointerException naming the first id
 * that was not found. The click listener field is only stored here; the model sets it and clears
 * it.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.appevents.ViewLookup;

import app.binding.HomeTemplateSeeAllBinding;

import kotlinsupport.NullChecks;
import ixvelio.app.remove.R;

public final class HomeTemplateSeeAllView extends LinearLayout {
    public final HomeTemplateSeeAllBinding binding;
    public View.OnClickListener clickListener;
    public HomeTemplateSeeAllView(Context context) {
        super(context, null);
        NullChecks.checkParameterNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.home_template_see_all, this);
        int i = R.id.image_view;
        ImageView imageViewView = (ImageView) ViewLookup.findChildView(i, this);
        if (imageViewView != null) {
            i = R.id.title;
            TextView textViewView = (TextView) ViewLookup.findChildView(i, this);
            if (textViewView != null) {
                this.binding = new HomeTemplateSeeAllBinding(this, imageViewView, textViewView, 1);
                // Orientation 1 is vertical and gravity 17 is CENTER, so the image and the title
                // stack in the middle of the view.
                setOrientation(1);
                setGravity(17);
                return;
            }
        }
        // i still holds the id whose lookup failed, so the message names that view.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
