/*
 * Card view for one colour choice. It inflates its item layout into itself, then sets elevation
 * and corner radius from dimension resources. It holds a colour string, selection flag, icon size
 * in dp and click listener that callers read and set.
 */
package app.editor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.ColorItemBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class ColorOptionView extends CardView {
    public final ColorItemBinding binding;
    public String color;
    public boolean itemSelected;
    public float iconSizeDp;
    public View.OnClickListener clickListener;

    public ColorOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = ColorItemBinding.inflate(LayoutInflater.from(context), this);
        // Icon size starts at 40 dp until setIconSizeDp changes it.
        this.iconSizeDp = 40f;
        this.setCardElevation(this.getResources()
                .getDimensionPixelSize(R.dimen.card_elevation_default));
        this.setRadius(this.getResources()
                .getDimensionPixelSize(R.dimen.margin_3));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * color has no default, so reading it before setColor throws rather than returning null.
     */
    public final String getColor() {
        String color = this.color;
        if (color != null) {
            return color;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("color");
            throw null;
        }
    }

    public final float getIconSizeDp() {
        return this.iconSizeDp;
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public final void setColor(String color) {
        // Rejects a null colour so the getter's uninitialised check only fires before the first
        // set.
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.color = color;
    }

    public final void setIconSizeDp(float f) {
        this.iconSizeDp = f;
    }

    /**
     * Only stores the flag; nothing here redraws the card.
     */
    public final void setItemSelected(boolean isSelected) {
        this.itemSelected = isSelected;
    }
}
