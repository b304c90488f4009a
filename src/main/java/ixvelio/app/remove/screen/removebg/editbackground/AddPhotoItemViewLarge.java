/*
 * The same kind of clickable card as AddPhotoItemView, but it inflates add_photo_item_view_large.
 * It has no elevation and a fixed background color, and takes its corner radius and theme
 * foreground from resources. The click listener is only held here until AddPhotoItemViewLargeModel
 * installs it with setOnClickListener.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import ixvelio.app.remove.R;

public final class AddPhotoItemViewLarge extends CardView {
    /**
     * Filled by the bound model. It has no effect until setOnClickListener receives it.
     */
    public View.OnClickListener clickListener;

    public AddPhotoItemViewLarge(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.add_photo_item_view_large, this);

        // Zero elevation draws the card flat, with no shadow.
        setCardElevation(0f);
        setRadius(getResources().getDimensionPixelSize(R.dimen.radius_6dp));
        TypedValue selectableItemBackGround = new TypedValue();
        // Passing true resolves references, so resourceId names the theme's
        // selectableItemBackground drawable.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                selectableItemBackGround, true);
        setForeground(o3.h_2.getDrawable(context, selectableItemBackGround.resourceId));
        // Replaces the card's default background with the ink50 color resource.
        setCardBackgroundColor(o3.h_2.getColor(context, R.color.ink50));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener click) {
        this.clickListener = click;
    }
}
