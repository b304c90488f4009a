/*
 * An Epoxy model that creates and fills ColorItemView swatches. h builds the view in code; f
 * copies all four properties onto it, while e copies only those that differ from a previous model
 * of the same type. b then reads those values back from the view, paints the swatch, toggles the
 * selection marks and installs the click listener. c rejects the model when required-field bit 0
 * or 1 is unset, and equals and hashCode cover the same four properties, so model comparisons
 * follow what is shown.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ColorItemBinding;

import com.airbnb.epoxy.i1_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.BitSet;

import ixvelio.app.remove.R;

public final class ColorItemViewModel
        extends com.airbnb.epoxy.g0_2
        implements com.airbnb.epoxy.o0 {
    /**
     * c checks bit 0 for the color and bit 1 for the colorType.
     */
    public final BitSet requiredFields = new BitSet(4);

    public String color;

    public ColorBackground colorType;

    public boolean itemSelected = false;

    /**
     * Compared only by presence in e, equals and hashCode, so swapping one non-null listener for
     * another counts as no change.
     */
    public i1_2 clickListener = null;

    @Override
    public final void a(Object obj, int i) {
        ColorItemView colorItemView = (ColorItemView) obj;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Values are read from the view, not from the model, so f or e must have stored them first; an
     * unset color makes getColor throw here.
     */
    @Override
    public final void b(int i, Object obj) {
        ColorItemView colorItemView = (ColorItemView) obj;
        u(i, "The model was changed during the bind call.");
        ColorItemBinding colorItemBinding = colorItemView.binding;
        ShapeableImageView shapeableImageView = colorItemBinding.imageView;
        String color = colorItemView.getColor();
        // A string that fails to parse leaves colorInt at 0, as does one that parses to fully
        // transparent such as "#00000000"; both show the transparent-circle drawable instead of a
        // solid color.
        int colorInt = 0;
        try {
            colorInt = Color.parseColor(color);
        } catch (Exception unused) {
        }
        if (colorInt == 0) {
            shapeableImageView.setBackgroundResource(R.drawable.ic_transparent_circle);

        } else {
            shapeableImageView.setBackgroundColor(colorInt);
        }
        View view = colorItemBinding.selectedBgOne;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "selectedBg1");
        // Visibility 0 is VISIBLE and 8 is GONE, so both highlight views appear only on the
        // selected swatch.
        view.setVisibility(colorItemView.itemSelected ? 0 : 8);
        View view2 = colorItemBinding.selectedBgTwo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "selectedBg2");
        view2.setVisibility(colorItemView.itemSelected ? 0 : 8);
        // Turns the stored listener into the card's actual click handler; storing it on the view
        // earlier had no effect by itself.
        colorItemView.setOnClickListener(colorItemView.clickListener);
    }

    /**
     * Each missing required value fails with the name of its setter, and the color is checked
     * first.
     */
    @Override
    public final void c(com.airbnb.epoxy.EpoxyController controller) {
        super.c(controller);
        d(controller);
        if (!this.requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setColor");
        }
        if (!this.requiredFields.get(1)) {
            throw new IllegalStateException("A value is required for setColorType");
        }
    }

    /**
     * With no comparable previous model, every property is copied. Otherwise each is copied only
     * when it differs: strings and backgrounds by equals, the selection flag by value and the
     * listener by presence.
     */
    @Override
    public final void e(com.airbnb.epoxy.g0_2 previousModel, Object obj) {
        ColorItemView colorItemView = (ColorItemView) obj;
        if (!(previousModel instanceof ColorItemViewModel)) {
            colorItemView.setColor(this.color);
            colorItemView.setClickListener(this.clickListener);
            colorItemView.setItemSelected(this.itemSelected);
            colorItemView.setColorType(this.colorType);
            return;
        }
        ColorItemViewModel colorItemViewModel = (ColorItemViewModel) previousModel;
        String str = this.color;
        if (str == null ? colorItemViewModel.color != null : !str.equals(colorItemViewModel.color)) {
            colorItemView.setColor(this.color);
        }
        i1_2 listener = this.clickListener;
        if ((listener == null) != (colorItemViewModel.clickListener == null)) {
            colorItemView.setClickListener(listener);
        }
        boolean z = this.itemSelected;
        if (z != colorItemViewModel.itemSelected) {
            colorItemView.setItemSelected(z);
        }
        ColorBackground color = this.colorType;
        ColorBackground color2 = colorItemViewModel.colorType;
        if (color == null ? color2 != null : !color.equals(color2)) {
            colorItemView.setColorType(this.colorType);
        }
    }

    /**
     * The base-class comparison runs before the field checks, so models that differ there never
     * match, whatever their fields hold.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ColorItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ColorItemViewModel colorItemViewModel = (ColorItemViewModel) obj;
        colorItemViewModel.getClass();
        String str = this.color;
        if (str == null ? colorItemViewModel.color != null : !str.equals(colorItemViewModel.color)) {
            return false;
        }
        ColorBackground color = this.colorType;
        ColorBackground color2 = colorItemViewModel.colorType;
        if (color == null) {
            if (color2 != null) {
                return false;
            }
        } else if (!color.equals(color2)) {
            return false;
        }
        return this.itemSelected == colorItemViewModel.itemSelected && (this.clickListener == null) == (colorItemViewModel.clickListener == null);
    }

    @Override
    public final void f(Object obj) {
        ColorItemView colorItemView = (ColorItemView) obj;
        colorItemView.setColor(this.color);
        colorItemView.setClickListener(this.clickListener);
        colorItemView.setItemSelected(this.itemSelected);
        colorItemView.setColorType(this.colorType);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // A null AttributeSet means no XML attributes, and -2 in both dimensions is WRAP_CONTENT.
        ColorItemView colorItemView = new ColorItemView(context, null);
        colorItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return colorItemView;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31. With a base hash of 0, no
     * color or colorType, a selected item and no listener, the result is ((0 * 31 + 0) * 31 + 1) *
     * 31 + 0 = 31.
     */
    public final int hashCode() {
        int iHashCode = super.hashCode() * 28629151;
        String str = this.color;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        ColorBackground color = this.colorType;

        return ((((iHashCode2 + (color != null ? color.hashCode() : 0)) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    /**
     * Views of this model come only from h, so asking for a layout resource ID always throws.
     */
    @Override
    public final int i() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    /**
     * Delegates to the base class and returns this model so that calls can be chained.
     */
    @Override
    public final com.airbnb.epoxy.g0_2 l(long j) {
        super.l(j);
        return this;
    }

    /**
     * Clears only the listener stored on the view; the handler that b set on the card stays in
     * place until the next bind.
     */
    @Override
    public final void t(Object obj) {
        ((ColorItemView) obj).setClickListener(null);
    }

    public final String toString() {
        return "ColorItemViewModel_{color_String="
                + this.color
                + ", colorType_Color="
                + this.colorType
                + ", itemSelected_Boolean="
                + this.itemSelected
                + ", clickListener_OnClickListener="
                + this.clickListener
                + "}"
                + super.toString();
    }
}
