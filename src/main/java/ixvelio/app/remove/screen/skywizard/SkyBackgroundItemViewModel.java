/*
 * Describes one sky background card for an Epoxy controller. Builder-style setters record the
 * photo background, selection, loading and click listener, and each value setter calls onMutation
 * before storing. The binding overrides copy those values into a SkyBackgroundItemView before it
 * renders. The validation override throws unless photoBackground was set, and the diff-binding
 * override compares against a previous model so that only changed values reach the view.
 */
package ixvelio.app.remove.screen.skywizard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import ixvelio.app.remove.data.PhotoBackground;

public final class SkyBackgroundItemViewModel extends g0_2<Object> implements o0 {

    /**
     * Bit 0 records that photoBackground(...) was called; it is the only bit set or checked. c
     * relies on it even when the value passed was null.
     */
    public final BitSet boundFlags = new BitSet(4);

    public PhotoBackground photoBackground;
    public boolean itemSelected = false;
    public boolean loading = false;
    public i1_2 clickListener = null;

    public final SkyBackgroundItemViewModel id(CharSequence key) { super.id(key); return this; }

    public final SkyBackgroundItemViewModel photoBackground(PhotoBackground photoBackground) { boundFlags.set(0); onMutation(); this.photoBackground = photoBackground; return this; }

    public final PhotoBackground photoBackground() { return photoBackground; }

    public final SkyBackgroundItemViewModel itemSelected(boolean itemSelected) { onMutation(); this.itemSelected = itemSelected; return this; }

    public final SkyBackgroundItemViewModel loading(boolean loading) { onMutation(); this.loading = loading; return this; }

    /**
     * A null listener stays null, and any other listener is wrapped in an i1_2 before it is
     * stored.
     */
    public final SkyBackgroundItemViewModel clickListener(com.airbnb.epoxy.OnModelClickListener<SkyBackgroundItemViewModel, SkyBackgroundItemView> clickListener) { onMutation(); this.clickListener = clickListener == null ? null : new i1_2(clickListener); return this; }

    @Override
    public final void a(Object object, int i) {
        SkyBackgroundItemView view = (SkyBackgroundItemView) object;
        // Passes the position and a message about changes between adding and binding to u. The
        // view is cast, but nothing is set on it here.
        this.u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object object) {
        SkyBackgroundItemView view = (SkyBackgroundItemView) object;
        this.u(i, "The model was changed during the bind call.");
        // render applies whatever values f or e last stored on the view; the setters alone do not
        // update the card's children.
        view.render();
    }

    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        this.d(controller);
        // A model built without calling photoBackground(...) fails here. For example, one with
        // only itemSelected(true) set throws IllegalStateException.
        if (!this.boundFlags.get(0)) {
            throw new IllegalStateException("A value is required for setPhotoBackground");
        }
    }

    @Override
    public final void e(g0_2 previousModel, Object object) {
        SkyBackgroundItemView view = (SkyBackgroundItemView) object;
        // Without a previous model of this type, every value is pushed, as in f.
        if (!(previousModel instanceof SkyBackgroundItemViewModel)) {
            view.setClickListener(this.clickListener);
            view.setLoading(this.loading);
            view.setItemSelected(this.itemSelected);
            view.setPhotoBackground(this.photoBackground);
        } else {
            SkyBackgroundItemViewModel previous = (SkyBackgroundItemViewModel) previousModel;
            if ((this.clickListener == null) != (previous.clickListener == null)) {
                view.setClickListener(this.clickListener);
            }

            if (this.loading != previous.loading) {
                view.setLoading(this.loading);
            }

            if (this.itemSelected != previous.itemSelected) {
                view.setItemSelected(this.itemSelected);
            }

            // Null-aware comparison: the new value is pushed when it differs by equals, or when it
            // became null after being non-null.
            if (this.photoBackground != null) {
                if (!this.photoBackground.equals(previous.photoBackground)) {
                    view.setPhotoBackground(this.photoBackground);
                }
            } else if (previous.photoBackground != null) {
                view.setPhotoBackground(this.photoBackground);
            }

        }
    }

    /**
     * Two models are equal when the superclass agrees and photoBackground, itemSelected and
     * loading match. Listeners count as equal whenever both are null or both are non-null.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SkyBackgroundItemViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SkyBackgroundItemViewModel that = (SkyBackgroundItemViewModel) o;
            if (this.photoBackground != null) {
                if (!this.photoBackground.equals(that.photoBackground)) {
                    return false;
                }
            } else if (that.photoBackground != null) {
                return false;
            }

            if (this.itemSelected != that.itemSelected) {
                return false;
            } else if (this.loading != that.loading) {
                return false;
            } else {
                return (this.clickListener == null) == (that.clickListener == null);
            }
        }
    }

    @Override
    public final void f(Object object) {
        SkyBackgroundItemView view = (SkyBackgroundItemView) object;
        view.setClickListener(this.clickListener);
        view.setLoading(this.loading);
        view.setItemSelected(this.itemSelected);
        view.setPhotoBackground(this.photoBackground);
    }

    @Override
    public final View h(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        View view = new SkyBackgroundItemView(context, null);
        // The view wraps its content in both directions (-2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT).
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    /**
     * Combines the fields in the same order and by the same rules as equals, so equal models hash
     * alike. Each true boolean or present listener adds 1 after multiplying by 31; for example,
     * itemSelected true and loading false turn a running value h into (h*31+1)*31.
     */
    @Override
    public final int hashCode() {
        int var1 = super.hashCode();
        var1 *= 28629151;
        if (this.photoBackground != null) {
            var1 += this.photoBackground.hashCode();
        }

        var1 *= 31;
        if (this.itemSelected) {
            ++var1;
        }

        var1 *= 31;
        if (this.loading) {
            ++var1;
        }

        var1 *= 31;
        if (this.clickListener != null) {
            ++var1;
        }

        return var1;
    }

    @Override
    public final int i() {
        // The view is built in code by h, so there is no layout resource to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int width) {
        return width;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final g0_2 l(long id) {
        super.l(id);
        return this;
    }

    /**
     * Removes the listener from the view; the other stored values stay in place.
     */
    @Override
    public final void t(Object object) {
        ((SkyBackgroundItemView) object).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "SkyBackgroundItemViewModel_{photoBackground_PhotoBackground=" + this.photoBackground + ", itemSelected_Boolean=" + this.itemSelected + ", loading_Boolean=" + this.loading + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
