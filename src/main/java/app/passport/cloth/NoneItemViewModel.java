/*
 * Same model pattern as ClothItemViewModel, but without an item. f or e copy the selected flag and
 * listener onto a NoneItemView, and b then applies both to that view's single ImageView. equals
 * and hashCode cover the flag and whether a listener is present, not which listener it is.
 */
package app.passport.cloth;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;

public final class NoneItemViewModel extends g0_2 implements o0 {

    public boolean itemSelected;

    public View.OnClickListener clickListener;

    public final NoneItemViewModel id(CharSequence key) { super.id(key); return this; }

    /**
     * Both chainable setters call onMutation before writing their field and return this.
     */
    public final NoneItemViewModel selected(boolean selected) { onMutation(); this.itemSelected = selected; return this; }

    public final NoneItemViewModel onItemSelected(View.OnClickListener listener) { onMutation(); this.clickListener = listener; return this; }

    @Override
    public final void a(Object obj, int i) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        NoneItemView noneItemView = (NoneItemView) obj;
        // Passes the position and a message to u before touching the view, in the same order as
        // ClothItemViewModel.
        u(i, "The model was changed during the bind call.");
        // Both values come from the view's fields, so they reflect whatever f or e last copied,
        // not necessarily this model.
        noneItemView.binding.imageView.setSelected(noneItemView.itemSelected);
        // The listener goes on the ImageView itself, whereas ClothItemViewModel attaches its
        // listener to the layout root.
        noneItemView.binding.imageView.setOnClickListener(noneItemView.clickListener);
    }

    @Override
    public final void c(EpoxyController y_2Var) {
        super.c(y_2Var);
        d(y_2Var);
    }

    @Override
    public final void e(g0_2 g0_2Var, Object obj) {
        NoneItemView noneItemView = (NoneItemView) obj;
        // A previous model of another class cannot be compared, so both values are copied, as in
        // f.
        if (!(g0_2Var instanceof NoneItemViewModel)) {
            noneItemView.setClickListener(this.clickListener);
            noneItemView.setItemSelected(this.itemSelected);
            return;
        }
        NoneItemViewModel noneItemViewModel = (NoneItemViewModel) g0_2Var;
        View.OnClickListener onClickListener = this.clickListener;
        // Nullness-only comparison: swapping one non-null listener for another does not reach the
        // view.
        if ((onClickListener == null) != (noneItemViewModel.clickListener == null)) {
            noneItemView.setClickListener(onClickListener);
        }
        boolean z = this.itemSelected;
        if (z != noneItemViewModel.itemSelected) {
            noneItemView.setItemSelected(z);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoneItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NoneItemViewModel noneItemViewModel = (NoneItemViewModel) obj;
        noneItemViewModel.getClass();
        if (this.itemSelected != noneItemViewModel.itemSelected) {
            return false;
        }
        if ((this.clickListener == null) == (noneItemViewModel.clickListener == null)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(Object obj) {
        NoneItemView noneItemView = (NoneItemView) obj;
        noneItemView.setClickListener(this.clickListener);
        noneItemView.setItemSelected(this.itemSelected);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        View noneItemView = new NoneItemView(viewGroup.getContext());
        // -2 is WRAP_CONTENT for both width and height.
        noneItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return noneItemView;
    }

    @Override
    public final int hashCode() {
        // Worked example: with a super hash of 1, selected true and a listener present, the result
        // is (28629151 + 1) * 31 + 1 = 887503713. Larger super hashes wrap silently in int
        // arithmetic.
        return (((super.hashCode() * 28629151) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void t(Object obj) {
        ((NoneItemView) obj).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "NoneItemViewModel_{itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
