/*
 * Epoxy model that shows one TextItem in an AddTextAllStyleItemView spanning the full row width.
 * The fluent setters store the item, the selection flag and the click listener, each after calling
 * onMutation, and addTo rejects the model unless item was set. bind only pushes those values into
 * the view's fields; handlePostBind then calls the view's bind(), which is what actually draws
 * them. equals, hashCode and the diffing bind all use the same three values, and each of them
 * treats the listener only as present or absent.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import ixvelio.app.remove.melvovan.screen.editor.common.TextItem;

public final class AddTextAllStyleItemViewModel extends EpoxyModel implements GeneratedModel {

    /**
     * Only bit 0 is used: it records that item(...) was called, and addTo checks it.
     */
    public final BitSet assignedAttributes = new BitSet(3);

    public TextItem item;

    public boolean itemSelected;

    public View.OnClickListener clickListener;

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void handlePostBind(Object object, int position) {
        AddTextStyleItemView addTextStyleItemView = (AddTextAllStyleItemView) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after every setter in bind has run, because AddTextStyleItemView.bind reads item,
        // itemSelected and clickListener together and throws if item is still unset.
        addTextStyleItemView.bind();
    }

    public final AddTextAllStyleItemViewModel item(TextItem item) {
        // The bit is set even when item is null, so addTo accepts a null that was passed
        // explicitly.
        this.assignedAttributes.set(0);
        // Epoxy's mutation check runs before the field changes, as in the other two setters.
        onMutation();
        this.item = item;
        return this;
    }

    public final AddTextAllStyleItemViewModel itemSelected(boolean itemSelected) {
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public final AddTextAllStyleItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Chains back to this model, but typed as EpoxyModel, so further fluent calls need a cast.
     */
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        AddTextAllStyleItemView addTextStyleItemView = (AddTextAllStyleItemView) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // The check runs after the model is already in the controller, so a model built without
        // item(...) throws during the controller's build.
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
        Intrinsics.checkNotNullParameter(context, "context");
        AddTextAllStyleItemView view = new AddTextAllStyleItemView(context, null);
        // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height, so this item stretches across the
        // row, unlike the wrap-width item of AddTextItemViewModel.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getDefaultLayout() {
        // buildView creates the view in code, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void bind(Object object, EpoxyModel previousModel) {
        AddTextStyleItemView addTextStyleItemView = (AddTextAllStyleItemView) object;
        // Without a previous model of this type there is nothing to diff against, so all three
        // values are set.
        if (!(previousModel instanceof AddTextAllStyleItemViewModel)) {
            addTextStyleItemView.setClickListener(this.clickListener);
            addTextStyleItemView.setItemSelected(this.itemSelected);
            addTextStyleItemView.setItem(this.item);
            return;
        }
        AddTextAllStyleItemViewModel previous = (AddTextAllStyleItemViewModel) previousModel;
        // Only a change between null and non-null counts as a listener difference. This matches
        // equals, so a different non-null listener is not pushed here.
        int listenerMissing = this.clickListener == null ? 1 : 0;
        View.OnClickListener onClickListener = previous.clickListener;
        if (listenerMissing != (onClickListener == null ? 1 : 0)) {
            addTextStyleItemView.setClickListener(this.clickListener);
        }
        boolean selected = this.itemSelected;
        if (selected != previous.itemSelected) {
            addTextStyleItemView.setItemSelected(selected);
        }
        TextItem textItem = this.item;
        TextItem previousTextItem = previous.item;
        // Null-safe comparison: the item is pushed when TextItem.equals differs, and also on a
        // change from null to non-null or back.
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
        // Listener identity is ignored; two models are equal if both have a listener or both lack
        // one.
        return (this.clickListener == null ? 1 : 0) == (that.clickListener == null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        // Worked case for super hash h, item null, selected true, listener set: ((h·28629151 +
        // 0)·31 + 1)·31 + 1. Int overflow wraps silently.
        int hashCode = super.hashCode() * 28629151;
        TextItem textItem = this.item;
        return ((((hashCode + (textItem != null ? textItem.hashCode() : 0)) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    /**
     * Clears only the view's stored listener field; the handler that the view's bind() installed
     * with setOnClickListener stays until the next bind.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void unbind(Object object) {
        ((AddTextAllStyleItemView) object).setClickListener(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "AddTextAllStyleItemViewModel_{item_TextItem=" + this.item + ", itemSelected_Boolean=" + this.itemSelected + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the item fill a whole row in a grid layout.
        return totalSpanCount;
    }
}
