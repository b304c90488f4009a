/*
 * A card view for one color swatch: the constructor inflates its layout and binds an image view
 * and two selection-highlight views into a ColorItemBinding. The fields hold the swatch's color,
 * background, selection flag and click listener. The setters only store values; ColorItemViewModel
 * writes them and its bind step then reads them back to draw the swatch, so they must be set
 * before that bind runs.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.ColorItemBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;

public final class ColorItemView extends CardView {
    public final ColorItemBinding binding;
    /**
     * Read by the model's bind step to show or hide both selection views; setting it does not
     * redraw anything by itself.
     */
    public boolean itemSelected;
    public String color;
    public ColorBackground colorType;
    public OnClickListener clickListener;

    public ColorItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this card as the root attaches the layout's children to the card, so the
        // lookups below search the card itself.
        LayoutInflater.from(context).inflate(R.layout.color_item_view, this);

        // i follows the ID being looked up, so the exception names the first missing child; for
        // example, a layout without selected_bg2 fails with that ID's resource name.
        int i = R.id.image_view;
        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.image_view);
        if (shapeableImageView != null) {
            i = R.id.selected_bg1;
            View selectedBgOne = androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selected_bg1);
            if (selectedBgOne != null) {
                i = R.id.selected_bg2;
                View selectedBgTwo = androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selected_bg2);
                if (selectedBgTwo != null) {
                    this.binding = new ColorItemBinding(this, shapeableImageView, selectedBgOne, selectedBgTwo);

                    // Elevation and corner radius come from dimension resources converted to whole
                    // pixels.
                    setCardElevation(getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
                    setRadius(getResources().getDimensionPixelSize(R.dimen.margin_3));
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    public final OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Throws an uninitialized-property exception, rather than returning null, when setColor has
     * not run yet, so binding a view whose color was never set fails here.
     */
    public final String getColor() {
        String color = this.color;
        if (color != null) {
            return color;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("color");
        throw null;
    }

    public final ColorBackground getColorType() {
        ColorBackground color = this.colorType;
        if (color != null) {
            return color;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("colorType");
        throw null;
    }

    public final void setClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Null is rejected with an exception, so an unset color shows up only through the getter's
     * uninitialized error.
     */
    public final void setColor(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.color = str;
    }

    public final void setColorType(ColorBackground colorBackground) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorBackground, "<set-?>");
        this.colorType = colorBackground;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }
}
