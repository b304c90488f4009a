/*
 * Card for the "no color" choice. It uses the same inflation, elevation and radius as
 * ColorItemView, but the first image shows ic_none on an ink50 background and the tick is hidden.
 * Selection state and the click listener are stored for NoneColorItemViewModel, which shows
 * selection by toggling buttonSecond and extraView.
 */
package ixvelio.app.remove.screen.editor.addtext.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.TextColorItemBinding;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsStore;

import ixvelio.app.remove.R;

public final class NoneColorItemView extends CardView {
    public final TextColorItemBinding binding;
    public View.OnClickListener clickListener;
    public boolean itemSelected;

    public NoneColorItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = TextColorItemBinding.inflate(LayoutInflater.from(context), this);
        setCardElevation(PrefsStore.dpToPx(2.0f));
        setRadius(getResources().getDimensionPixelSize(R.dimen.margin_3));
        ShapeableImageView shapeableImageView = (ShapeableImageView) this.binding.buttonFirst;
        // The background and icon are fixed here, since this view carries no color value of its
        // own.
        shapeableImageView.setBackgroundColor(o3.h_2.getColor(context, R.color.ink50));
        shapeableImageView.setImageResource(R.drawable.ic_none);
        ImageView tick = (ImageView) this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(tick, "tick");
        // 8 is View.GONE, so the tick takes no space; the selected look instead comes from the two
        // views the model toggles.
        tick.setVisibility(8);
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
