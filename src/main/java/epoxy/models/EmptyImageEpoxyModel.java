/*
 * Epoxy model for the empty-gallery placeholder in view_empty_video_layout, whose only data is a
 * click listener for the add-photo area. w creates an EmptyImageHolder, and f and v both set the
 * listener on its add-photo LinearLayout. Equality and hashing depend on the base class plus
 * whether a listener is present.
 */
package epoxy.models;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import ixvelio.app.remove.R;

public final class EmptyImageEpoxyModel extends i0_2 implements o0 {
    /**
     * Null clears the add-photo click handler when the model is bound.
     */
    public View.OnClickListener clickListener;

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
        return new EmptyImageHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof EmptyImageEpoxyModel) && super.equals(obj)) {
            EmptyImageEpoxyModel emptyImageEpoxyModel = (EmptyImageEpoxyModel) obj;
            emptyImageEpoxyModel.getClass();
            // Only the presence of a listener is compared, never its identity.
            return (this.clickListener == null) == (emptyImageEpoxyModel.clickListener == null);
        }
        return false;
    }

    @Override
    public void f(Object obj) {
        // getIbAddPhoto must return a LinearLayout or this cast fails at bind time.
        EmptyImageHolder emptyImageHolder = (EmptyImageHolder) obj;
        ((LinearLayout) emptyImageHolder.getIbAddPhoto()).setOnClickListener(this.clickListener);
    }

    @Override
    public int i() {
        return R.layout.view_empty_video_layout;
    }

    @Override
    public int hashCode() {
        // For example, super.hashCode() of 1 with no listener gives 28629151, and with a listener
        // gives 28629152.
        return (super.hashCode() * 28629151) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public void t(Object obj) {
        EmptyImageHolder emptyImageHolder = (EmptyImageHolder) obj;
    }

    @Override
    public String toString() {
        return "EmptyImageEpoxyModel_{clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public void v(c0_2 c0_2Var) {
        EmptyImageHolder emptyImageHolder = (EmptyImageHolder) c0_2Var;
        ((LinearLayout) emptyImageHolder.getIbAddPhoto()).setOnClickListener(this.clickListener);
    }

    // Builder members of the generated model, as the controllers call them.
    @Override
    public EmptyImageEpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EmptyImageEpoxyModel spanSizeOverride(SpanSizeOverrideCallback callback) {
        // Returns this model so the span override can be chained with the other builder calls.
        super.spanSizeOverride(callback);
        return this;
    }

    public EmptyImageEpoxyModel clickListener(OnModelClickListener<EmptyImageEpoxyModel, Object> listener) {
        // Wrapped once here, so every bind attaches the same wrapper object.
        this.clickListener = listener == null ? null : new WrappedEpoxyModelClickListener(listener);
        return this;
    }
}
