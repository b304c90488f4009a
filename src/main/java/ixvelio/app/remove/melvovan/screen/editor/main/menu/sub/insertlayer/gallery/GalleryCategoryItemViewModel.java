/*
 * Epoxy model for one gallery category chip. buildView creates a GalleryCategoryItemView with
 * wrap-content size. bind copies the title, selection flag and listener into the view's fields,
 * and handlePostBind then pushes those fields onto the label, the selected state and the click
 * handler. equals and hashCode cover the same three properties, so the controller's diffing
 * rebinds a chip when any of them differs. The listener counts only by whether it is set, not by
 * its identity.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.binding.ViewLabelBinding;

import java.util.BitSet;

public final class GalleryCategoryItemViewModel extends EpoxyModel implements GeneratedModel {
    /**
     * Records which required properties have been assigned. Bit 0 stands for the title, and addTo
     * throws unless the code that assigns the title has set it.
     */
    public final BitSet requiredFields = new BitSet(3);
    public WrappedEpoxyModelClickListener clickListener = null;
    public boolean itemSelected = false;
    public String title;

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int i) {
        GalleryCategoryItemView galleryCategoryItemView = (GalleryCategoryItemView) object;
        // Throws if the model was mutated between being added to the controller and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        GalleryCategoryItemView galleryCategoryItemView = (GalleryCategoryItemView) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        // This runs after bind, so the view's fields already hold this model's values. Only here
        // do they reach the visible label and the root's selected state.
        ViewLabelBinding binding = galleryCategoryItemView.binding;
        binding.label.setText(galleryCategoryItemView.title);
        boolean selected = galleryCategoryItemView.itemSelected;
        binding.root.setSelected(selected);
        // A null listener replaces any handler left over from an earlier use of a recycled view.
        galleryCategoryItemView.setOnClickListener(galleryCategoryItemView.clickListener);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check runs after the model has been added to the controller. A model built without
        // its title therefore fails during the model build with IllegalStateException.
        if (!this.requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public final void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        GalleryCategoryItemView galleryCategoryItemView = (GalleryCategoryItemView) object;
        // With no previous model of this type, all three properties are copied. Otherwise only the
        // properties that differ are copied.
        if (!(previousModel instanceof GalleryCategoryItemViewModel)) {
            galleryCategoryItemView.setClickListener(this.clickListener);
            galleryCategoryItemView.setItemSelected(this.itemSelected);
            galleryCategoryItemView.setTitle(this.title);
        } else {
            GalleryCategoryItemViewModel galleryCategoryItemViewModel = (GalleryCategoryItemViewModel) previousModel;
            WrappedEpoxyModelClickListener listener = this.clickListener;
            // Listeners are compared only by presence. Swapping one non-null listener for another
            // non-null listener does not re-set it here.
            if ((listener == null) != (galleryCategoryItemViewModel.clickListener == null)) {
                galleryCategoryItemView.setClickListener(this.clickListener);
            }
            boolean selected = this.itemSelected;
            if (selected != galleryCategoryItemViewModel.itemSelected) {
                galleryCategoryItemView.setItemSelected(selected);
            }
            String string = this.title;
            String string2 = galleryCategoryItemViewModel.title;
            // Null-safe comparison: two null titles count as unchanged, and null against non-null
            // counts as changed. For example, a previous title "Recent" and a new title "Recent"
            // skip setTitle.
            boolean titleChanged = string != null ? !string.equals(string2) : string2 != null;
            if (titleChanged) {
                galleryCategoryItemView.setTitle(this.title);
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        boolean isModel = object instanceof GalleryCategoryItemViewModel;
        if (!isModel) {
            return false;
        }
        boolean comparison = super.equals(object);
        if (!comparison) {
            return false;
        }
        GalleryCategoryItemViewModel galleryCategoryItemViewModel = (GalleryCategoryItemViewModel) object;
        String string = this.title;
        String string2 = galleryCategoryItemViewModel.title;
        // Same null-safe title test as in bind. Any difference makes the models unequal.
        boolean comparison2 = string != null ? !string.equals(string2) : string2 != null;
        if (comparison2) {
            return false;
        }
        if (this.itemSelected != galleryCategoryItemViewModel.itemSelected) {
            return false;
        }
        WrappedEpoxyModelClickListener listener = this.clickListener;
        WrappedEpoxyModelClickListener otherListener = galleryCategoryItemViewModel.clickListener;
        // Two models are equal here when both have a listener or both have none, whatever the
        // listener objects are.
        boolean comparison3 = (listener == null) == (otherListener == null);
        if (comparison3) return true;
        return false;
    }

    @Override
    public final void bind(Object object) {
        GalleryCategoryItemView galleryCategoryItemView = (GalleryCategoryItemView) object;
        galleryCategoryItemView.setClickListener(this.clickListener);
        boolean selected = this.itemSelected;
        galleryCategoryItemView.setItemSelected(selected);
        String string = this.title;
        galleryCategoryItemView.setTitle(string);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        GalleryCategoryItemView galleryCategoryItemView = new GalleryCategoryItemView(viewGroup.getContext());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the chip is sized to its content in both
        // directions.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        galleryCategoryItemView.setLayoutParams(marginLayoutParams);
        return galleryCategoryItemView;
    }

    @Override
    public final int hashCode() {
        // Folds in the base hash, the title hash, then the selection flag and the listener's
        // presence, multiplying by 31 between steps. Worked example: base hash 0, null title,
        // selected, listener set gives (0+0)*31=0, +1=1, *31=31, +1=32.
        int n = super.hashCode() * 28629151;
        String string = this.title;
        int n3;
        if (string != null) {
            n3 = string.hashCode();
        } else {
            n3 = 0;
        }
        n3 = (n3 + n) * 31;
        n3 += this.itemSelected ? 1 : 0;
        n3 *= 31;
        n3 += this.clickListener != null ? 1 : 0;
        return n3;
    }

    @Override
    public final int getDefaultLayout() {
        // Views come from buildView in code, so there is no layout resource to return.
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
        throw unsupportedOperationException;
    }

    @Override
    public final int getSpanSize(int n, int position, int itemCount) {
        // Returns the total span count it receives, so in a grid each chip fills a whole row.
        return n;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(long l) {
        // Returns this so that id calls can be chained.
        super.id(l);
        return this;
    }

    /**
     * Clears only the view's stored listener field. The handler already set on the view itself
     * stays until the next handlePostBind.
     */
    @Override
    public final void unbind(Object object) {
        ((GalleryCategoryItemView) object).setClickListener(null);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String string = this.title;
        boolean selected = this.itemSelected;
        WrappedEpoxyModelClickListener listener = this.clickListener;
        String string2 = "GalleryCategoryItemViewModel_{title_String=";
        stringBuilder = stringBuilder.append(string2);
        stringBuilder = stringBuilder.append(string);
        string = ", itemSelected_Boolean=";
        stringBuilder = stringBuilder.append(string);
        stringBuilder = stringBuilder.append(selected);
        string = ", clickListener_OnClickListener=";
        stringBuilder = stringBuilder.append(string);
        stringBuilder = stringBuilder.append(listener);
        String string3 = "}";
        stringBuilder = stringBuilder.append(string3);
        // The base model's own string is appended after the closing brace.
        string = super.toString();
        return stringBuilder.append(string).toString();
    }
}
