/*
 * An Epoxy model that builds an AddColorItemView in code instead of from a layout resource, and
 * carries one click listener into it. bind stores the listener on the view and unbind clears it.
 * The overridden b then copies whatever listener the view holds onto the view as its
 * OnClickListener. equals and hashCode look only at whether the listener is null, so replacing one
 * non-null listener with another does not count as a model change.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;

public final class AddColorItemViewModel extends g0_2 implements o0 {
    /**
     * Set by the code that builds the models. Only its nullness takes part in equals and hashCode.
     */
    public View.OnClickListener clickListener_OnClickListener;

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final int getDefaultLayout() {
        // This model has no layout ID because buildView creates the view in code. Any path that
        // asks for a layout resource gets this exception instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        View view = new AddColorItemView(context, null);
        // -2 is WRAP_CONTENT for both width and height, so the card sizes itself to its inflated
        // content. Margin params let the parent apply margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }

    @Override
    public final void a(Object v, int position) {
        final AddColorItemView dataBindingHolder = (AddColorItemView) v;
        // Passes the bound position on, together with a message naming the moment being checked.
        this.u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void bind(Object view) {
        AddColorItemView itemView = (AddColorItemView)view;
        // This only stores the listener. It takes effect when b later passes it to
        // setOnClickListener.
        itemView.setClickListener(this.clickListener_OnClickListener);
    }

    @Override
    public final void unbind(Object view) {
        AddColorItemView itemView = (AddColorItemView)view;
        // Clearing the field drops the view's reference to this model's listener when the view is
        // unbound.
        itemView.setClickListener((View.OnClickListener)null);
    }

    @Override
    public final void b(int position, Object v) {
        final AddColorItemView dataBindingHolder = (AddColorItemView) v;
        this.u(position, "The model was changed during the bind call.");
        // Reads back the listener stored by bind or e and installs it as the click handler. A null
        // listener leaves the view with no handler.
        dataBindingHolder.setOnClickListener(dataBindingHolder.getClickListener());
    }

    // Rebinds against the previously bound model.
    @Override
    public final void e(g0_2 previouslyBoundModel, Object v) {
        final AddColorItemView dataBindingHolder = (AddColorItemView) v;

        // A previous model of another type tells nothing about the listener on this view, so the
        // listener is set unconditionally.
        if (!(previouslyBoundModel instanceof AddColorItemViewModel)) {
            dataBindingHolder.setClickListener(this.clickListener_OnClickListener);
        } else {
            AddColorItemViewModel that = (AddColorItemViewModel) previouslyBoundModel;
            // The listener is replaced only when exactly one of the two is null. When both are
            // non-null, the listener stored earlier stays on the view, which matches equals.
            if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
                dataBindingHolder.setClickListener(this.clickListener_OnClickListener);
            }
        }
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
    public final EpoxyModel id(long id) {
        // Returns this after the superclass records the ID, so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AddColorItemViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            AddColorItemViewModel that = (AddColorItemViewModel)o;
            // Only null versus non-null is compared, so a model holding listener A equals one
            // holding listener B.
            if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Example: with an inherited hash h, a non-null listener gives h * 28629151 + 1 and a null
        // one gives h * 28629151, with int overflow wrapping. This agrees with equals because both
        // look only at nullness.
        result = result * 28629151 + (this.clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AddColorItemViewModel_{clickListener_OnClickListener=" + this.clickListener_OnClickListener + "}" + super.toString();
    }
}
