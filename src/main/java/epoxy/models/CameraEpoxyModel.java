/*
 * Epoxy model for the camera tile in view_camera, whose only data is a click listener. w creates a
 * CameraHolder, and both f and v attach the listener to the holder's root view. equals and
 * hashCode therefore depend only on the base class and on whether a listener is present.
 */
package epoxy.models;

import android.view.View;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.google.api.ARQH.wOuGsaGcgSU;

import ixvelio.app.remove.R;

public final class CameraEpoxyModel extends i0_2 implements o0 {
    /**
     * Null unless set through the clickListener builder; binding a null value removes the root
     * view's click handler.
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
        return new CameraHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CameraEpoxyModel) && super.equals(obj)) {
            CameraEpoxyModel cameraEpoxyModel = (CameraEpoxyModel) obj;
            cameraEpoxyModel.getClass();
            // Two models with different non-null listeners compare equal, so swapping one listener
            // for another does not on its own make the models differ.
            return (this.clickListener == null) == (cameraEpoxyModel.clickListener == null);
        }
        return false;
    }

    @Override
    public void f(Object obj) {
        CameraHolder cameraHolder = (CameraHolder) obj;
        View view = cameraHolder.root;
        // root is filled in by CameraHolder.a, so the holder must have been given its view before
        // this bind runs.
        view.setOnClickListener(this.clickListener);
    }

    @Override
    public int i() {
        return R.layout.view_camera;
    }

    @Override
    public int hashCode() {
        // With super.hashCode() of 2 and a listener set, this is 2 * 28629151 + 1 = 57258303.
        return (super.hashCode() * 28629151) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public void t(Object obj) {
        // Only the cast runs, so this model releases nothing from the holder.
        CameraHolder cameraHolder = (CameraHolder) obj;
    }

    @Override
    public String toString() {
        return "CameraEpoxyModel_{clickListener=" + this.clickListener + wOuGsaGcgSU.kVyMiOWP + super.toString();
    }

    @Override
    public void v(c0_2 c0_2Var) {
        CameraHolder cameraHolder = (CameraHolder) c0_2Var;
        View view = cameraHolder.root;
        view.setOnClickListener(this.clickListener);
    }

    // Builder members of the generated model, as the controllers call them.
    @Override
    public CameraEpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public CameraEpoxyModel clickListener(OnModelClickListener<CameraEpoxyModel, Object> listener) {
        // The raw listener is wrapped before it is stored, and null stays null.
        this.clickListener = listener == null ? null : new WrappedEpoxyModelClickListener(listener);
        return this;
    }
}
