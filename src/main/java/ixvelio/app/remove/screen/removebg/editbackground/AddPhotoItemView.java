/*
 * A card-style list item that inflates add_photo_item_view into itself and takes its elevation,
 * corner radius and pressed-state foreground from resources and the theme. The click listener is
 * only held here; AddPhotoItemViewModel passes it to setOnClickListener.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import ixvelio.app.remove.R;

public final class AddPhotoItemView extends CardView {
    /**
     * Stored only. The bound model fills it and later makes it the view's click handler.
     */
    public View.OnClickListener clickListener;

    public AddPhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With this card as the root, the inflated views become the card's children.
        LayoutInflater.from(context).inflate(R.layout.add_photo_item_view, this);

        setCardElevation(getResources().getDimensionPixelSize(R.dimen.elevation_banner));
        setRadius(getResources().getDimensionPixelSize(R.dimen.radius_6dp));
        TypedValue selectableItemBackGround = new TypedValue();
        // Passing true resolves references, so resourceId names the drawable behind
        // selectableItemBackground.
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
