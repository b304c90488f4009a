package ixvelio.app.remove.melvovan.screen.editor.addtext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import gk.Intrinsics;

import java.util.BitSet;

import ixvelio.app.remove.melvovan.screen.editor.common.TextItem;

public final class AddTextAllStyleItemViewModel extends EpoxyModel implements GeneratedModel {

    public final BitSet assignedAttributes = new BitSet(3);

    public TextItem item;

    public boolean itemSelected;

    public View.OnClickListener clickListener;

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void b(int position, Object object) {
        AddTextStyleItemView addTextStyleItemView = (AddTextAllStyleItemView) object;
        u(position, "The model was changed during the bind call.");
        addTextStyleItemView.bind();
    }

    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void a(Object object, int position) {
        AddTextAllStyleItemView addTextStyleItemView = (AddTextAllStyleItemView) object;
        u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Bit 0 must be set by whatever assigns item; without it the model is rejected when added,
        // because the view's getItem would throw at bind time.
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void bind(Object object) {
        AddTextStyleItemView addTextStyleItemView = (AddTextAllStyleItemView) object;
        addTextStyleItemView.setClickListener(this.clickListener);
        addTextStyleItemView.setItemSelected(this.itemSelected);
        addTextStyleItemView.setItem(this.item);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.y(context, "context");
        AddTextAllStyleItemView view = new AddTextAllStyleItemView(context, null);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the item fills the row.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void e(EpoxyModel previousModel, Object object) {
        AddTextStyleItemView addTextStyleItemView = (AddTextAllStyleItemView) object;
        if (!(previousModel instanceof AddTextAllStyleItemViewModel)) {
            addTextStyleItemView.setClickListener(this.clickListener);
            addTextStyleItemView.setItemSelected(this.itemSelected);
            addTextStyleItemView.setItem(this.item);
            return;
        }
        AddTextAllStyleItemViewModel previous = (AddTextAllStyleItemViewModel) previousModel;
        int listenerMissing = this.clickListener == null ? 1 : 0;
        View.OnClickListener onClickListener = previous.clickListener;
        // Only a change between null and non-null counts; swapping one non-null listener for
        // another leaves the view's old listener in place.
        if (listenerMissing != (onClickListener == null ? 1 : 0)) {
            addTextStyleItemView.setClickListener(this.clickListener);
        }
        boolean selected = this.itemSelected;
        if (selected != previous.itemSelected) {
            addTextStyleItemView.setItemSelected(selected);
        }
        TextItem textItem = this.item;
        TextItem previousTextItem = previous.item;
        // Null-safe comparison: setItem runs when exactly one side is null or the items differ,
        // and is skipped when both are null.
        if (textItem != null ? !textItem.equals(previousTextItem) : previousTextItem != null) {
            addTextStyleItemView.setItem(this.item);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddTextAllStyleItemViewModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        AddTextAllStyleItemViewModel that = (AddTextAllStyleItemViewModel) other;
        TextItem textItem = this.item;
        if (textItem != null ? !textItem.equals(that.item) : that.item != null) {
            return false;
        }
        if (this.itemSelected != that.itemSelected) {
            return false;
        }
        // Listeners compare by presence only, matching hashCode and the diff bind, so a new lambda
        // on each build does not mark the model changed.
        return (this.clickListener == null ? 1 : 0) == (that.clickListener == null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        // Field hashes use multiplier 31; the large seed factor spreads the base model hash before
        // the fields are added.
        int hashCode = super.hashCode() * 28629151;
        TextItem textItem = this.item;
        return ((((hashCode + (textItem != null ? textItem.hashCode() : 0)) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void unbind(Object object) {
        ((AddTextAllStyleItemView) object).setClickListener(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "AddTextAllStyleItemViewModel_{item_TextItem=" + this.item + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int j(int totalSpanCount) {
        return totalSpanCount;
    }
}
