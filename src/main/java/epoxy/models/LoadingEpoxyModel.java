/*
 * Epoxy model for a loading row in loading_layout that carries no data of its own. w creates a
 * LoadingHolder, whose a method ignores its view, and equality and hashing come only from the base
 * class.
 */
package epoxy.models;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;

import ixvelio.app.remove.R;

public final class LoadingEpoxyModel extends i0_2 implements o0 {
    @Override
    public void a(Object obj, int i) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int i, Object obj) {
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public void c(EpoxyController y_2Var) {
        super.c(y_2Var);
        d(y_2Var);
    }

    @Override
    public c0_2 w() {
        return new LoadingHolder();
    }

    @Override
    public boolean equals(Object obj) {
        // Any two LoadingEpoxyModel instances are equal exactly when the base class says so, since
        // there are no fields to compare.
        return this == obj || ((obj instanceof LoadingEpoxyModel) && super.equals(obj));
    }

    @Override
    public int i() {
        return R.layout.loading_layout;
    }

    @Override
    public int hashCode() {
        // 923521 is 31 to the fourth power; the value depends on super.hashCode() alone.
        return super.hashCode() * 923521;
    }

    @Override
    public g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public void t(Object obj) {
        // The cast is the entire body, so nothing is released from the holder.
        LoadingHolder loadingHolder = (LoadingHolder) obj;
    }

    @Override
    public String toString() {
        return "LoadingEpoxyModel_{}" + super.toString();
    }

    // Builder member of the generated model, as the controllers call it.
    @Override
    public LoadingEpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
