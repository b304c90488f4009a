/*
 * Epoxy model for the "no color" swatch. The builder setters itemSelected and clickListener store
 * values, e and f copy them onto a NoneColorItemView, and b shows selection by switching two
 * background views and attaches the listener. Unlike the font model, no field is required, so c
 * adds no check. equals and hashCode use itemSelected and only the nullness of clickListener.
 */
package ixvelio.app.remove.screen.editor.addtext.input;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.upY.dIgWyjMw;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;

import kotlin.jvm.internal.Intrinsics;

public final class NoneColorItemViewModel extends g0_2 implements o0 {
    public View.OnClickListener clickListener;
    public boolean itemSelected;

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void a(Object obj, int position) {
        u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void b(int position, Object obj) {
        NoneColorItemView noneColorItemView = (NoneColorItemView) obj;
        u(position, "The model was changed during the bind call.");
        // Reads the view's own itemSelected, so the selection shown is whatever e or f last copied
        // there.
        View selectedBg2 = noneColorItemView.binding.buttonSecond;
        Intrinsics.checkNotNullExpressionValue(selectedBg2, "selectedBg2");
        boolean selected = noneColorItemView.itemSelected;
        // selectedBg2 is visible only when selected.
        selectedBg2.setVisibility(selected ? View.VISIBLE : View.GONE);
        View selectedBg3 = (View) noneColorItemView.binding.extraView;
        Intrinsics.checkNotNullExpressionValue(selectedBg3, "selectedBg3");
        // selectedBg3 is the inverse: hidden when selected.
        selectedBg3.setVisibility(selected ? View.GONE : View.VISIBLE);
        // Attaches the view's stored listener; a null one removes any earlier handler.
        noneColorItemView.setOnClickListener(noneColorItemView.clickListener);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void c(EpoxyController controller) {
        super.c(controller);
        // No field is required, so nothing is checked after d.
        d(controller);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void e(g0_2 previousModel, Object obj) {
        NoneColorItemView noneColorItemView = (NoneColorItemView) obj;
        // With no NoneColorItemViewModel to diff against, both fields are pushed as in f.
        if (!(previousModel instanceof NoneColorItemViewModel)) {
            noneColorItemView.setClickListener(this.clickListener);
            noneColorItemView.setItemSelected(this.itemSelected);
            return;
        }
        NoneColorItemViewModel noneColorItemViewModel = (NoneColorItemViewModel) previousModel;
        View.OnClickListener onClickListener = this.clickListener;
        // Only a change between null and non-null pushes the listener; a different non-null
        // listener leaves the earlier one stored on the view.
        if ((onClickListener == null) != (noneColorItemViewModel.clickListener == null)) {
            noneColorItemView.setClickListener(onClickListener);
        }
        boolean selected = this.itemSelected;
        if (selected != noneColorItemViewModel.itemSelected) {
            noneColorItemView.setItemSelected(selected);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoneColorItemViewModel) || !super.equals(obj)) {
            return false;
        }
        NoneColorItemViewModel noneColorItemViewModel = (NoneColorItemViewModel) obj;
        noneColorItemViewModel.getClass();
        // Selection must match, and the listener is compared by nullness only, in line with
        // hashCode.
        if (this.itemSelected != noneColorItemViewModel.itemSelected) {
            return false;
        }
        return (this.clickListener == null) == (noneColorItemViewModel.clickListener == null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void f(Object obj) {
        NoneColorItemView noneColorItemView = (NoneColorItemView) obj;
        noneColorItemView.setClickListener(this.clickListener);
        noneColorItemView.setItemSelected(this.itemSelected);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final View h(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, dIgWyjMw.nSsYGB);
        NoneColorItemView noneColorItemView = new NoneColorItemView(context, null);
        // Both dimensions are -2 (WRAP_CONTENT), so the swatch sizes to its card instead of
        // filling the row.
        noneColorItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return noneColorItemView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        // Example with super hash H, selected and no listener: (H*28629151 + 1)*31 + 0; the int
        // arithmetic wraps on overflow.
        return (super.hashCode() * 28629151 + (this.itemSelected ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int i() {
        // Views come only from h, so no layout resource is ever available.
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
        // Returns this after the super call, so configuration can chain with this type.
        super.l(value);
        return this;
    }

    /**
     * Nulls only the view's stored listener; whatever b attached with setOnClickListener stays on
     * the view.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void t(Object obj) {
        ((NoneColorItemView) obj).setClickListener(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "NoneColorItemViewModel_{itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    // Builder setters that the controller calls.
    public NoneColorItemViewModel itemSelected(boolean itemSelected) {
        // onMutation runs before the field changes, and no flag is recorded, unlike in
        // FontItemViewModel.
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    /**
     * Follows the same order as itemSelected: onMutation first, then the store, returning this for
     * chaining.
     */
    public NoneColorItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
