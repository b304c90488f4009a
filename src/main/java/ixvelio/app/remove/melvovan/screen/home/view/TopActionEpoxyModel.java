/*
 * Epoxy model for the top action row. It builds a TopActionView in code, keeps one click listener,
 * and in handlePostBind attaches that listener to two views of the row's binding. The listener
 * counts in equals, hashCode and rebind decisions only by being null or not, and unbind clears it
 * from the view.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.upY.dIgWyjMw;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.binding.TypedViewsBinding;

public final class TopActionEpoxyModel extends EpoxyModel implements GeneratedModel {
    public View.OnClickListener clickListener;

    @Override
    public final int getDefaultLayout() {
        // The view comes from buildView, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final View buildView(ViewGroup parent) {
        View topActionView = new TopActionView(parent.getContext());
        // Full width; height wraps content.
        topActionView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return topActionView;
    }

    // addTo(controller)
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // No property is required, so adding does only base registration and debug validation.
        addWithDebugValidation(epoxyController);
    }

    // bind(view)
    @Override
    public final void bind(Object obj) {
        ((TopActionView) obj).setClickListener(this.clickListener);
    }

    // bind(view, previouslyBoundModel)
    @Override
    public final void bind(Object view, EpoxyModel previousModel) {
        TopActionView topActionView = (TopActionView) view;
        // A missing or different previous model gets the listener unconditionally.
        if (!(previousModel instanceof TopActionEpoxyModel)) {
            topActionView.setClickListener(this.clickListener);
            return;
        } else {
            TopActionEpoxyModel that = (TopActionEpoxyModel) previousModel;
            // The double negation reduces to comparing nullness. The listener is pushed only when
            // one side has it and the other does not, so a new non-null listener replacing an old
            // one is not pushed by this path.
            if (!(this.clickListener == null) != !(that.clickListener == null)) {
                topActionView.setClickListener(this.clickListener);
            }
        }
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        TopActionView topActionView = (TopActionView) object;
        // Throws if the model was changed during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The same listener goes to the binding's root and its third view, so either area triggers
        // it, and a null listener clears both.
        TypedViewsBinding binding = topActionView.binding;
        ((ConstraintLayout) binding.root).setOnClickListener(topActionView.clickListener);
        ((LinearLayout) binding.thirdView).setOnClickListener(topActionView.clickListener);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int i) {
        TopActionView topActionView = (TopActionView) obj;
        // Same check before binding, catching edits made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes a full row in a grid.
        return totalSpanCount;
    }

    /**
     * Unbind clears the view's stored listener only. Listeners already set on the binding's views
     * in handlePostBind stay as they were.
     */
    @Override
    public final void unbind(Object obj) {
        ((TopActionView) obj).setClickListener(null);
    }

    @Override
    public final int hashCode() {
        // 31 to the fifth power times the base hash, plus 1 when a listener is set.
        return (super.hashCode() * 28629151) + (!(this.clickListener == null) ? 1 : 0);
    }

    // equals = super.equals + props comparison
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TopActionEpoxyModel)) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            } else {
                TopActionEpoxyModel that = (TopActionEpoxyModel) obj;
                // Two models with different non-null listeners compare equal.
                return !(this.clickListener == null) == !(that.clickListener == null);
            }
        }
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        // Built from a prefix constant, the listener, a closing brace and the base toString.
        return new StringBuilder(dIgWyjMw.bclre).append(this.clickListener).append("}").append(super.toString()).toString();
    }

    public TopActionEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public TopActionEpoxyModel clickListener(View.OnClickListener clickListener) {
        // onMutation runs before the write, letting Epoxy reject changes to an already added
        // model.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
