/*
 * A raised, rounded card that shows one colour item through a generated view binding. It keeps the
 * colour string, a selection flag, an icon size and a click listener for whoever fills it.
 * Construction inflates the binding into the card and applies the same elevation and corner dimens
 * as the picker card; the other state arrives later through setters.
 */
package ixvelio.app.remove.melvovan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.ColorItemBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class ColorSwatchView extends CardView {
    public final ColorItemBinding binding;
    public View.OnClickListener clickListener;
    public String color;
    public float iconSizeDp;
    public boolean itemSelected;

    public ColorSwatchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = ColorItemBinding.inflate(LayoutInflater.from(context), this);
        this.iconSizeDp = 40.0f;
        setCardElevation((float) getResources().getDimensionPixelSize(R.dimen.card_elevation_default));
        setRadius((float) getResources().getDimensionPixelSize(R.dimen.margin_3));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final String getColor() {
        // color works like a late-initialised property: reading it before setColor has run throws
        // UninitializedPropertyAccessException instead of returning null.
        String color = this.color;
        if (color != null) {
            return color;
        }
        Intrinsics.throwUninitializedPropertyAccessException("color");
        throw null;
    }

    public final float getIconSizeDp() {
        return this.iconSizeDp;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setColor(String color) {
        // A null argument is rejected here with an exception, so this setter cannot store null.
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.color = color;
    }

    public final void setIconSizeDp(float iconSizeDp) {
        this.iconSizeDp = iconSizeDp;
    }

    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
