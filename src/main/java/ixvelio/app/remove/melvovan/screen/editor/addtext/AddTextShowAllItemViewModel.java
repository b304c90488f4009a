/*
 * Epoxy model for the see-all row. It builds an AddTextSeeAllItemView, inflates the label layout
 * into it, and carries one optional click listener. bind only stores the listener in the view's
 * field, and handlePostBind then installs it as the real click handler, so both steps are needed
 * before a tap reaches the listener. equals, hashCode and the diffing bind look only at whether a
 * listener exists.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class AddTextShowAllItemViewModel extends EpoxyModel implements GeneratedModel {

    public View.OnClickListener clickListener;

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void handlePostBind(Object object, int position) {
        AddTextSeeAllItemView addTextSeeAllItemView = (AddTextSeeAllItemView) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Reads the listener back from the view, so it installs whatever bind has just stored
        // there.
        addTextSeeAllItemView.setOnClickListener(addTextSeeAllItemView.clickListener);
    }

    public final AddTextShowAllItemViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        AddTextSeeAllItemView addTextSeeAllItemView = (AddTextSeeAllItemView) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Unlike the text item models, no required-attribute check follows; clickListener may stay
        // unset.
        addWithDebugValidation(epoxyController);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void bind(Object object) {
        ((AddTextSeeAllItemView) object).setClickListener(this.clickListener);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        AddTextSeeAllItemView view = new AddTextSeeAllItemView(context, null);
        // The layout is inflated straight into the new view, which becomes its parent.
        LayoutInflater.from(context).inflate(R.layout.add_text_style_see_all_item_view, view);
        TextView tvText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_text);
        // tv_text is looked up only to confirm that the layout contains it; the reference is not
        // kept.
        if (tvText != null) {
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
            return view;
        }
        // A layout without tv_text fails here, with the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text)));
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
    public final void bind(Object object, EpoxyModel previousModel) {
        AddTextSeeAllItemView addTextSeeAllItemView = (AddTextSeeAllItemView) object;
        // A different or missing previous model means the listener is stored unconditionally.
        if (!(previousModel instanceof AddTextShowAllItemViewModel)) {
            addTextSeeAllItemView.setClickListener(this.clickListener);
            return;
        }
        AddTextShowAllItemViewModel previous = (AddTextShowAllItemViewModel) previousModel;
        // Only a switch between null and non-null re-stores the listener; a different non-null
        // listener is not pushed.
        int listenerMissing = this.clickListener == null ? 1 : 0;
        View.OnClickListener onClickListener = previous.clickListener;
        if (listenerMissing != (onClickListener == null ? 1 : 0)) {
            addTextSeeAllItemView.setClickListener(this.clickListener);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddTextShowAllItemViewModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        AddTextShowAllItemViewModel that = (AddTextShowAllItemViewModel) other;
        return (this.clickListener == null ? 1 : 0) == (that.clickListener == null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        // With super hash h and a listener set, the result is h·28629151 + 1, wrapping on
        // overflow.
        return (super.hashCode() * 28629151) + (this.clickListener != null ? 1 : 0);
    }

    /**
     * Clears the stored field only; the handler installed by handlePostBind stays on the view.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void unbind(Object object) {
        ((AddTextSeeAllItemView) object).setClickListener(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "AddTextShowAllItemViewModel_{clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The see-all item spans the full row.
        return totalSpanCount;
    }
}
