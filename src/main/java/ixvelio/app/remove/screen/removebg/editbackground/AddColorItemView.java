/*
 * A card-style list item that inflates its layout into itself, checks that the layout holds the
 * image view, and takes its elevation, corner radius and pressed-state foreground from resources
 * and the theme. The click listener is only stored here; AddColorItemViewModel copies it onto the
 * view with setOnClickListener.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import ixvelio.app.remove.R;

public final class AddColorItemView extends CardView {
    /**
     * Stored only. The bound model fills it, and its b method makes it the view's real click
     * handler.
     */
    public View.OnClickListener clickListener;

    public AddColorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this card as the root adds the layout's views as children of the card,
        // and the lookup below depends on that.
        LayoutInflater.from(context).inflate(R.layout.add_color_item_view, this);
        // The inflated layout must contain the image view.
        if (androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.image_view) == null) {
            // Construction fails at once with the missing ID's resource name, so a layout that
            // lacks image_view shows up as soon as an item is created.
            String resourceName = getResources().getResourceName(R.id.image_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        setCardElevation(getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
        setRadius(getResources().getDimensionPixelSize(R.dimen.margin_3));
        TypedValue selectableItemBackGround = new TypedValue();
        // Passing true resolves references, so resourceId names the drawable behind the theme's
        // selectableItemBackground attribute.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                selectableItemBackGround, true);
        setForeground(o3.h_2.getDrawable(context, selectableItemBackGround.resourceId));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener click) {
        this.clickListener = click;
    }
}
