/*
 * Epoxy model for a fixed spacer row that binds no data. Its view is built in code: h creates a
 * Space8dpView, inflates the space_8dp layout into it and gives it wrap-content size, and i throws
 * because no layout resource id exists for this model. With no fields of its own, equals and
 * hashCode rest on the superclass state alone, and the overrides that receive the view only cast
 * it.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;

public final class Space8dpModel extends com.airbnb.epoxy.g0_2 implements com.airbnb.epoxy.o0 {
    @Override
    public final void a(Object obj, int i) {
        Space8dpView space8dpView = (Space8dpView)obj;
        u(i, "The model was changed between being added to the controller and being bound.");

    }

    public final void b(int position, Object obj) {
        Space8dpView space8dpView = (Space8dpView)obj;
        u(position, "The model was changed during the bind call.");
    }

    public final void c(EpoxyController epoxyController) {
        super.c(epoxyController);
        d(epoxyController);
    }

    public final void e(EpoxyModel previousModel, Object obj) {
        Space8dpView space8dpView = (Space8dpView)obj;
        // Two spacer models never differ, so the previous model is only type-checked and nothing
        // is updated.
        if(!(previousModel instanceof Space8dpModel)) {
            return;
        }

    }

    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof Space8dpModel)) {
            return false;
        }

        if(!super.equals(obj)) {
            return false;
        }

        Space8dpModel other = (Space8dpModel)obj;
        // No fields of its own to compare, so two Space8dpModels are equal whenever the superclass
        // state matches.
        return true;
    }

    public final void f(Object obj) {
        Space8dpView space8dpView = (Space8dpView)obj;
    }

    public final View h(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        Space8dpView space8dpView = new Space8dpView(context, null);
        LayoutInflater.from(context).inflate(R.layout.space_8dp, space8dpView);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        space8dpView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return space8dpView;
    }

    public final int hashCode() {
        // Mixes in no fields of its own, matching equals, so equal models give equal hashes.
        return super.hashCode() * 923521;
    }

    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public final int j(int totalSpanCount) {
        // Returns the whole count it is given, so the row spans every column, e.g. 3 of 3.
        return totalSpanCount;
    }

    public final int k() {
        return 0;
    }

    public final com.airbnb.epoxy.g0_2 l(long id) {
        // Returns this after the superclass call, so id setting can be chained on this model.
        super.l(id);
        return this;
    }

    public final void t(Object obj) {
        Space8dpView space8dpView = (Space8dpView)obj;
    }

    public final String toString() {
        return "Space8dpModel_{}" + super.toString();
    }
}
