/*
 * Epoxy model for one font row. The builder setters item, itemSelected and clickListener record
 * values, e and f copy them onto a FontItemView, and b styles the view from those copied fields.
 * item must be set before c, which throws otherwise. equals and hashCode cover item, itemSelected
 * and only the nullness of clickListener, so swapping one non-null listener for another counts as
 * no change.
 */
package ixvelio.app.remove.screen.editor.addtext;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.google.android.material.card.MaterialCardView;

import app.binding.GraphicMenuBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import q3.o_2;

import ixvelio.app.remove.R;

public final class FontItemViewModel extends g0_2 implements o0 {
    public View.OnClickListener clickListener = null;
    public FontItem item;
    /**
     * Bit 0 records that item() was called, and c requires it; bits 1 and 2 are set by the other
     * two setters.
     */
    public final BitSet changedFlags = new BitSet(3);
    public boolean itemSelected = false;

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void a(Object obj, int position) {
        u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void b(int position, Object obj) {
        FontItemView fontItemView = (FontItemView) obj;
        u(position, "The model was changed during the bind call.");
        GraphicMenuBinding binding = fontItemView.binding;
        // Selection comes from the view's own field, so b shows whatever e or f last copied onto
        // it; selected cards get a blue_500 stroke, all others a stroke color of 0.
        if (fontItemView.itemSelected) {
            MaterialCardView card = (MaterialCardView) binding.categoryView;
            Context context = fontItemView.getContext();
            card.setStrokeColor(o3.h_2.getColor(context, R.color.blue_500));
        } else {
            MaterialCardView card2 = (MaterialCardView) binding.categoryView;
            card2.setStrokeColor(0);
        }
        ((TextView) binding.listView).setText(fontItemView.getItem().text);
        Context context2 = fontItemView.getContext();
        // The item's font resource id and the view's context go to o_2.a, and the Typeface it
        // returns is applied to the text.
        Typeface typeface = o_2.a(fontItemView.getItem().font, context2);
        TextView text = (TextView) binding.listView;
        text.setTypeface(typeface);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so fontSize is read as sp; the default item's 16
        // means 16sp.
        text.setTextSize(2, fontItemView.getItem().fontSize);
        // The listener is attached last, and a null clickListener removes any earlier handler from
        // the row.
        fontItemView.setOnClickListener(fontItemView.clickListener);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
        // Runs after the super call and d, so a model built without item() fails here with "A
        // value is required for setItem".
        if (!this.changedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void e(g0_2 previousModel, Object obj) {
        FontItemView fontItemView = (FontItemView) obj;
        // With no FontItemViewModel to diff against, all three fields are pushed exactly as in f.
        if (!(previousModel instanceof FontItemViewModel)) {
            fontItemView.setClickListener(this.clickListener);
            fontItemView.setItemSelected(this.itemSelected);
            fontItemView.setItem(this.item);
            return;
        }
        FontItemViewModel fontItemViewModel = (FontItemViewModel) previousModel;
        View.OnClickListener onClickListener = this.clickListener;
        // The listener is pushed only when its nullness flips, which matches how equals compares
        // it.
        if ((onClickListener == null) != (fontItemViewModel.clickListener == null)) {
            fontItemView.setClickListener(onClickListener);
        }
        boolean selected = this.itemSelected;
        if (selected != fontItemViewModel.itemSelected) {
            fontItemView.setItemSelected(selected);
        }
        FontItem fontItem = this.item;
        FontItem fontItem2 = fontItemViewModel.item;
        // item is pushed unless both are null or both are equal by FontItem.equals; the same font,
        // text and size skips setItem.
        if (fontItem != null) {
            if (fontItem.equals(fontItem2)) {
                return;
            }
        } else if (fontItem2 == null) {
            return;
        }
        fontItemView.setItem(this.item);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FontItemViewModel) || !super.equals(obj)) {
            return false;
        }
        FontItemViewModel fontItemViewModel = (FontItemViewModel) obj;
        fontItemViewModel.getClass();
        FontItem fontItem = this.item;
        if (fontItem == null ? fontItemViewModel.item != null : !fontItem.equals(fontItemViewModel.item)) {
            return false;
        }
        if (this.itemSelected != fontItemViewModel.itemSelected) {
            return false;
        }
        return (this.clickListener == null) == (fontItemViewModel.clickListener == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void f(Object obj) {
        FontItemView fontItemView = (FontItemView) obj;
        fontItemView.setClickListener(this.clickListener);
        fontItemView.setItemSelected(this.itemSelected);
        fontItemView.setItem(this.item);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final View h(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        FontItemView fontItemView = new FontItemView(context, null);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each font row spans the parent's width and
        // wraps its height.
        fontItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return fontItemView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        // Example with super hash H, no item, selected and a listener set: ((H*28629151 + 0)*31 +
        // 1)*31 + 1, wrapping on int overflow.
        int hash = super.hashCode() * 28629151;
        FontItem fontItem = this.item;
        return ((hash + (fontItem != null ? fontItem.hashCode() : 0)) * 31 + (this.itemSelected ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int i() {
        // Views come only from h, so asking for a layout resource always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int j(int i) {
        return i;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int k() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final g0_2 l(long value) {
        // Returns this after the super call, so chained calls keep this model's type.
        super.l(value);
        return this;
    }

    /**
     * Releases the listener held by the view by nulling its stored clickListener; the handler b
     * attached through setOnClickListener is not touched here.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void t(Object obj) {
        ((FontItemView) obj).setClickListener(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "FontItemViewModel_{item_FontItem=" + this.item + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public final FontItemViewModel item(FontItem item) {
        // Null is rejected here, so item is null only in a model whose item() was never called,
        // which c then refuses.
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        this.changedFlags.set(0);
        // onMutation runs before the field changes, in each of the three setters.
        onMutation();
        this.item = item;
        return this;
    }

    public final FontItemViewModel itemSelected(boolean itemSelected) {
        this.changedFlags.set(1);
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public final FontItemViewModel clickListener(View.OnClickListener clickListener) {
        this.changedFlags.set(2);
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
