/*
 * Epoxy model for a divider row with no data of its own. Its view is built in code as a
 * FilterDividerFrame, with the divider layout inflated into it. The overrides that receive the
 * view only cast it, so binding changes nothing on screen. Equality and hashing come only from the
 * superclass.
 */
package app.filter.lut;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;
import androidx.viewbinding.ViewBindings;

import gk.Intrinsics;

import ixvelio.app.remove.R;

public final class LutFilterDividerItemModel extends g0_2 implements o0 {
    @Override
    public final void a(Object obj, int i) {
        FilterDividerFrame filterDividerFrame = (FilterDividerFrame) obj;
        // Passes the position to u, with a message about the model changing between being added to
        // the controller and being bound.
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        FilterDividerFrame filterDividerFrame = (FilterDividerFrame) obj;
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        // The superclass c runs first, then d with the same controller.
        d(controller);
    }

    @Override
    public final void e(g0_2 previousModel, Object obj) {
        FilterDividerFrame filterDividerFrame = (FilterDividerFrame) obj;
        // There are no fields to compare, so a previous divider model never leads to a view
        // update.
        if (previousModel instanceof LutFilterDividerItemModel) {
            LutFilterDividerItemModel previous = (LutFilterDividerItemModel) previousModel;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LutFilterDividerItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((LutFilterDividerItemModel) obj).getClass();
        return true;
    }

    @Override
    public final void f(Object obj) {
        FilterDividerFrame filterDividerFrame = (FilterDividerFrame) obj;
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.y(context, "context");
        FilterDividerFrame filterDividerFrame = new FilterDividerFrame(context, null);
        // Inflating with the frame as root attaches the layout's children directly to the frame.
        LayoutInflater.from(context).inflate(R.layout.lut_filter_divider_item_view, filterDividerFrame);
        // The layout must contain none_button_divider; if it is absent, a NullPointerException
        // names the missing resource.
        if (ViewBindings.findChildViewById(filterDividerFrame, R.id.none_button_divider) != null) {
            // -2 is WRAP_CONTENT width and -1 is MATCH_PARENT height, so the divider fills the
            // parent vertically.
            filterDividerFrame.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -1));
            return filterDividerFrame;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(filterDividerFrame.getResources().getResourceName(R.id.none_button_divider)));
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final int i() {
        // The view always comes from h and never from a layout resource, so any request for one
        // fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final int hashCode() {
        // 923521 is 31^4. The model has no fields, so its hash is just the superclass hash times
        // that constant.
        return super.hashCode() * 923521;
    }

    @Override
    public final void t(Object obj) {
        FilterDividerFrame filterDividerFrame = (FilterDividerFrame) obj;
    }

    @Override
    public final String toString() {
        return "LutFilterDividerItemViewModel_{}" + super.toString();
    }
}
