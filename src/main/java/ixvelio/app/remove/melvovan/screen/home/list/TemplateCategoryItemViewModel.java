/*
 * An Epoxy model for one category chip. It builds a TemplateCategoryItemView in code and copies
 * title, selection and click listener onto it in bind. handlePostBind then pushes those values to
 * the label, the root's selected state and the view's OnClickListener. Every setter calls
 * onMutation, and addTo requires a title before the model joins a controller. equals and hashCode
 * use the title, the selection flag and only whether a click listener exists, and Epoxy's diffing
 * relies on them.
 */
package ixvelio.app.remove.melvovan.screen.home.list;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.iab.omid.library.inmobi.adsession.media.Mo.lhjLXSVSa;

import java.util.BitSet;

public final class TemplateCategoryItemViewModel extends EpoxyModel implements GeneratedModel {
    /**
     * Bit 0 records that title(...) was called. addTo checks only that bit.
     */
    public final BitSet assignedFlags = new BitSet(3);
    public boolean itemSelected = false;
    public String title;
    public WrappedEpoxyModelClickListener clickListener = null;

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int i) {
        // Epoxy throws with this message if the model's state changed after addTo, so a model must
        // not be mutated once it has been added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        TemplateCategoryItemView legacyTemplateCategoryItemView = (TemplateCategoryItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        // bind has just stored the fields on the view, so this step makes them visible: the label
        // text, the root's selected state and the view's own click listener.
        legacyTemplateCategoryItemView.binding.label.setText(legacyTemplateCategoryItemView.title);
        legacyTemplateCategoryItemView.binding.root.setSelected(legacyTemplateCategoryItemView.itemSelected);
        legacyTemplateCategoryItemView.setOnClickListener(legacyTemplateCategoryItemView.clickListener);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is registered and debug-validated first, and then a missing title raises
        // IllegalStateException.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        TemplateCategoryItemView legacyTemplateCategoryItemView = (TemplateCategoryItemView) obj;
        if (!(previousModel instanceof TemplateCategoryItemViewModel)) {
            legacyTemplateCategoryItemView.setClickListener(this.clickListener);
            legacyTemplateCategoryItemView.setItemSelected(this.itemSelected);
            legacyTemplateCategoryItemView.setTitle(this.title);
            return;
        }
        TemplateCategoryItemViewModel legacyTemplateCategoryItemViewModel = (TemplateCategoryItemViewModel) previousModel;
        WrappedEpoxyModelClickListener listener = this.clickListener;
        if ((listener == null) != (legacyTemplateCategoryItemViewModel.clickListener == null)) {
            legacyTemplateCategoryItemView.setClickListener(listener);
        }
        boolean z = this.itemSelected;
        if (z != legacyTemplateCategoryItemViewModel.itemSelected) {
            legacyTemplateCategoryItemView.setItemSelected(z);
        }
        String str = this.title;
        String str2 = legacyTemplateCategoryItemViewModel.title;
        if (str != null) {
            if (str.equals(str2)) {
                return;
            }
        } else if (str2 == null) {
            return;
        }
        legacyTemplateCategoryItemView.setTitle(this.title);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateCategoryItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TemplateCategoryItemViewModel legacyTemplateCategoryItemViewModel = (TemplateCategoryItemViewModel) obj;
        legacyTemplateCategoryItemViewModel.getClass();
        String str = this.title;
        if (str == null ? legacyTemplateCategoryItemViewModel.title != null : !str.equals(legacyTemplateCategoryItemViewModel.title)) {
            return false;
        }
        // Listeners are compared only by presence, matching hashCode, so two models whose
        // listeners are different non-null objects compare equal.
        return this.itemSelected == legacyTemplateCategoryItemViewModel.itemSelected && (this.clickListener == null) == (legacyTemplateCategoryItemViewModel.clickListener == null);
    }

    @Override
    public final void bind(Object obj) {
        TemplateCategoryItemView legacyTemplateCategoryItemView = (TemplateCategoryItemView) obj;
        legacyTemplateCategoryItemView.setClickListener(this.clickListener);
        legacyTemplateCategoryItemView.setItemSelected(this.itemSelected);
        legacyTemplateCategoryItemView.setTitle(this.title);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        TemplateCategoryItemView legacyTemplateCategoryItemView = new TemplateCategoryItemView(viewGroup.getContext());
        // -2 is WRAP_CONTENT for both width and height, so the chip sizes itself to its content.
        legacyTemplateCategoryItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return legacyTemplateCategoryItemView;
    }

    @Override
    public final int hashCode() {
        // Folds in the base hash, then the title (0 when null), the selection flag as 1 or 0, and
        // listener presence as 1 or 0, multiplying by 31 between steps.
        int iHashCode = (super.hashCode() * 28629151) + (this.title != null ? this.title.hashCode() : 0);
        return ((((iHashCode * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0));
    }

    @Override
    public final int getDefaultLayout() {
        // buildView creates the view in code, so a request for a layout resource is rejected.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        // Returns the full span count it is given, so in a grid layout each chip takes a whole
        // row.
        return i;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        ((TemplateCategoryItemView) obj).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "TemplateCategoryItemViewModel_{title_String=" + this.title + ", itemSelected_Boolean=" + this.itemSelected + lhjLXSVSa.GBdBeHvRS + this.clickListener + "}" + super.toString();
    }

    public TemplateCategoryItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * A null title throws before any state changes. A valid title sets bit 0 so that addTo passes.
     */
    public TemplateCategoryItemViewModel title(String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.title = title;
        return this;
    }

    public TemplateCategoryItemViewModel itemSelected(boolean itemSelected) {
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    /**
     * A non-null OnModelClickListener is wrapped in a new WrappedEpoxyModelClickListener, and null
     * clears the field.
     */
    public TemplateCategoryItemViewModel clickListener(com.airbnb.epoxy.OnModelClickListener clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener(clickListener);
        }
        return this;
    }
}
