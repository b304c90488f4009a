/*
 * A rounded, raised card that inflates a layout holding an image view and takes the theme's
 * standard touch feedback as its foreground. The constructor does all the setup. It inflates the
 * layout, checks that the image child exists, then sets the elevation, the corner radius and the
 * foreground. The click listener and the icon size are plain fields with getters and setters that
 * trigger no redraw.
 */
package ixvelio.app.remove.melvovan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;

public final class ColorPickItemView extends CardView {
    public View.OnClickListener clickListener;
    public float iconSizeDp = 40.0f;

    public ColorPickItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.ixvelio_color_pick_item_view, this);
        // Inflation has to come first so this lookup can find the child. If the layout has no
        // image_view, construction fails with the resource's full name in the message instead of
        // leaving a half-built card.
        if (((ShapeableImageView) ViewBindings.findChildViewById(this, R.id.image_view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.image_view)));
        } else {
            setCardElevation((float) getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
            setRadius((float) getResources().getDimensionPixelSize(R.dimen.margin_3));
            TypedValue typedValue = new TypedValue();
            // resolveRefs is true, so resourceId names the final drawable the theme attribute
            // points to, which getDrawable then loads.
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            setForeground(ContextCompat.getDrawable(context, typedValue.resourceId));
        }
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final float getIconSizeDp() {
        return this.iconSizeDp;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setIconSizeDp(float iconSizeDp) {
        this.iconSizeDp = iconSizeDp;
    }
}
