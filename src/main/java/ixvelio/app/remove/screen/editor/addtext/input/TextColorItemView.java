/*
 * Clickable card tile for the text color list. The constructor inflates
 * editor_text_color_pick_item_view, checks for its image_view child, then sets elevation, corner
 * radius and the theme's selectableItemBackground as foreground. Its only state is a click
 * listener that a model stores and later attaches.
 */
package ixvelio.app.remove.screen.editor.addtext.input;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;

public final class TextColorItemView extends CardView {
    public View.OnClickListener clickListener;

    public TextColorItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int layoutId = R.layout.editor_text_color_pick_item_view;
        LayoutInflater.from(context).inflate(layoutId, this);
        int viewId = R.id.image_view;
        // If image_view is missing, the exception names it through getResourceName, and the card
        // setup below runs only when it exists.
        if (((ShapeableImageView) ViewBindings.findChildViewById(this, viewId)) != null) {
            setCardElevation(getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
            setRadius(getResources().getDimensionPixelSize(R.dimen.margin_3));
            TypedValue typedValue = new TypedValue();
            // resolveRefs true follows attribute references down to a final resource id, which is
            // then passed to o3.h_2.getDrawable.
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            setForeground(o3.h_2.getDrawable(context, typedValue.resourceId));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
