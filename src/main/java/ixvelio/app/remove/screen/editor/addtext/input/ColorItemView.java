/*
 * Card view for one text color swatch. It inflates a TextColorItemBinding into itself and sets
 * elevation and corner radius. It holds color, itemSelected and clickListener for whatever model
 * binds it.
 */
package ixvelio.app.remove.screen.editor.addtext.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.TextColorItemBinding;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsStore;

import ixvelio.app.remove.R;

public final class ColorItemView extends CardView {
    public final TextColorItemBinding binding;
    public View.OnClickListener clickListener;
    public String color;
    public boolean itemSelected;

    public ColorItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = TextColorItemBinding.inflate(LayoutInflater.from(context), this);
        // Elevation goes through PrefsStore.dpToPx(2.0f), while the radius reads the margin_3
        // pixel dimension directly.
        setCardElevation(PrefsStore.dpToPx(2.0f));
        setRadius(getResources().getDimensionPixelSize(R.dimen.margin_3));
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final String getColor() {
        String str = this.color;
        if (str != null) {
            return str;
        }
        // color has no default, so calling getColor before setColor throws.
        Intrinsics.throwUninitializedPropertyAccessException("color");
        throw null;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setColor(String str) {
        // Null colors are rejected, and the color is kept as a String, not a parsed int.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.color = str;
    }

    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
