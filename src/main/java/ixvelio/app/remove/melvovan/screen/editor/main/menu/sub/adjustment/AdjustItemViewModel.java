/*
 * Describes one adjustment button for an Epoxy list: title is required, while iconRes,
 * itemSelected and clickListener are optional. bind copies the values onto an AdjustItemView,
 * which only stores them. handlePostBind then writes the stored values to the view's binding:
 * icon, title, selected state and click listener. The two-argument bind compares against the
 * previous model and pushes only the values that changed, using the same comparisons as equals.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import app.binding.AdjustmentItemBinding;

public final class AdjustItemViewModel extends EpoxyModel implements GeneratedModel {

    public String title;
    /**
     * Only bit 0, set by title, is read, and only in addTo.
     */
    public final BitSet assigned;
    public int icon;
    public boolean itemSelected;
    public View.OnClickListener clickListener;

    public AdjustItemViewModel() {
        this.assigned = new BitSet(4);
        // Icon 0 is skipped in handlePostBind, so a model without iconRes leaves the image view as
        // it already is.
        this.icon = 0;
        this.itemSelected = false;
        this.clickListener = null;
    }

    public final AdjustItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final AdjustItemViewModel iconRes(int icon) {
        // onMutation precedes every change so Epoxy can report edits made after the model was
        // added.
        onMutation();
        this.icon = icon;
        return this;
    }

    public final AdjustItemViewModel title(String title) {
        this.assigned.set(0);
        onMutation();
        this.title = title;
        return this;
    }

    public final AdjustItemViewModel itemSelected(boolean itemSelected) {
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public final AdjustItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        // Reads from the view because bind has already copied this model's fields onto it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        AdjustItemView adjustItemView = (AdjustItemView) object;
        Number number = Integer.valueOf(adjustItemView.icon);
        // An icon of zero or below becomes null and is skipped; for example, icon 0 leaves the
        // image unchanged, while a positive resource id is set.
        if (((Integer) number).intValue() <= 0) {
            number = null;
        }
        AdjustmentItemBinding adjustmentItemBinding = adjustItemView.binding;
        if (number != null) {
            int intValue = ((Number) number).intValue();
            adjustmentItemBinding.icon.setImageResource(intValue);
        }
        adjustmentItemBinding.title.setText(adjustItemView.getTitle());
        // The selected flag goes to both the root and the icon, so the two views report the same
        // selected state.
        adjustmentItemBinding.root.setSelected(adjustItemView.selected);
        adjustmentItemBinding.icon.setSelected(adjustItemView.selected);
        // The listener sits on the root, so a tap anywhere on the button reaches it, and a null
        // listener clears it.
        adjustmentItemBinding.root.setOnClickListener(adjustItemView.clickListener);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after the add, so a model without a title fails with IllegalStateException.
        if (!assigned.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        AdjustItemView adjustItemView = (AdjustItemView) object;
        // Without a previous AdjustItemViewModel, all four values are pushed.
        if (!(previousModel instanceof AdjustItemViewModel)) {
            adjustItemView.setIcon(icon);
            adjustItemView.setClickListener(clickListener);
            adjustItemView.setItemSelected(itemSelected);
            adjustItemView.setTitle(title);
            return;
        }
        AdjustItemViewModel adjustItemViewModel = (AdjustItemViewModel) previousModel;
        int newIcon = icon;
        if (newIcon != adjustItemViewModel.icon) {
            adjustItemView.setIcon(newIcon);
        }
        View.OnClickListener listener = clickListener;
        // Only a change between a null and a non-null listener updates the view; a different
        // non-null listener is not pushed.
        if (((listener == null) != (adjustItemViewModel.clickListener == null))) {
            adjustItemView.setClickListener(listener);
        }
        boolean newItemSelected = itemSelected;
        if (newItemSelected != adjustItemViewModel.itemSelected) {
            adjustItemView.setItemSelected(newItemSelected);
        }
        String newTitle = title;
        String oldTitle = adjustItemViewModel.title;
        // Titles are compared with equals; two nulls count as equal and skip setTitle.
        if (newTitle != null ?  !newTitle.equals(oldTitle) : oldTitle != null) {
            adjustItemView.setTitle(title);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AdjustItemViewModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        AdjustItemViewModel adjustItemViewModel = (AdjustItemViewModel) object;
        adjustItemViewModel.getClass();
        String currentTitle = title;
        if (currentTitle != null ?  !currentTitle.equals(adjustItemViewModel.title) : adjustItemViewModel.title != null) {
            return false;
        }
        if (icon != adjustItemViewModel.icon) {
            return false;
        }
        if (itemSelected != adjustItemViewModel.itemSelected) {
            return false;
        }
        // Whether a listener is present, not which one it is, takes part in equality, matching the
        // hashCode term.
        return (clickListener == null) == (adjustItemViewModel.clickListener == null);
    }

    @Override
    public final void bind(Object object) {
        AdjustItemView adjustItemView = (AdjustItemView) object;
        adjustItemView.setIcon(icon);
        adjustItemView.setClickListener(clickListener);
        adjustItemView.setItemSelected(itemSelected);
        adjustItemView.setTitle(title);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        AdjustItemView adjustItemView = new AdjustItemView(viewGroup.getContext());
        // Both dimensions wrap content, unlike the full-width rows of the main menu.
        adjustItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return adjustItemView;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        String currentTitle = title;
        return (((((((currentTitle != null ? currentTitle.hashCode() : 0) + result) * 31) + icon) * 31) + (itemSelected ? 1 : 0)) * 31) + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // Views come from buildView, never from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int value, int position, int itemCount) {
        // Returns the span count passed in, so the item fills the whole row of a grid.
        return value;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * Clears the listener on unbind so a recycled view does not fire this model's handler.
     */
    @Override
    public final void unbind(Object object) {
        ((AdjustItemView) object).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "AdjustItemViewModel_{title_String=" + title + ", icon_Int=" + icon + ", itemSelected_Boolean=" + itemSelected + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }
}
