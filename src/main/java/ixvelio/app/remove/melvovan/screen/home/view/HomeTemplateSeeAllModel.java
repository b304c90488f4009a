/*
 * Epoxy model for the see-all tile, bound to a HomeTemplateSeeAllView built in code. Its only
 * property is an optional click listener, which bind copies onto the view and unbind clears. After
 * each bind, handlePostBind attaches a click handler to the binding's root view, passing the view
 * itself to that handler. equals and hashCode look only at whether the listener is null.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import extensions.ViewClicksKt;
import app.events.ScreenActionHandler;
import app.binding.HomeTemplateSeeAllBinding;

import kotlinsupport.NullChecks;

public final class HomeTemplateSeeAllModel extends EpoxyModel implements GeneratedModel {
    public View.OnClickListener clickListener;

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, Object holder, int position) {
        HomeTemplateSeeAllView _epoxyViewToValidate = (HomeTemplateSeeAllView) holder;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        HomeTemplateSeeAllView _epoxyViewToValidate = (HomeTemplateSeeAllView) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // This runs after every bind, so the root's click handler is attached again on each bind,
        // with this view as its target.
        HomeTemplateSeeAllBinding binding = _epoxyViewToValidate.binding;
        int variant = binding.variant;
        View root = binding.root;
        NullChecks.checkExpressionNotNull(root, "getRoot(...)");
        ViewClicksKt.setOnClick(root, (kotlin.jvm.functions.Function1) new ScreenActionHandler(_epoxyViewToValidate, 9));
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // There are no required properties, so adding runs only Epoxy's debug validation.
        addWithDebugValidation(controller);
    }

    @Override
    public final void bind(Object holder, EpoxyModel previousModel) {
        HomeTemplateSeeAllView _epoxyViewToBind = (HomeTemplateSeeAllView) holder;
        if (!(previousModel instanceof HomeTemplateSeeAllModel)) {
            _epoxyViewToBind.setClickListener(this.clickListener);
            return;
        }
        HomeTemplateSeeAllModel that = (HomeTemplateSeeAllModel) previousModel;
        View.OnClickListener listener = this.clickListener;
        // The listener is re-set only when one side is null and the other is not.
        if ((listener == null) != (that.clickListener == null)) {
            _epoxyViewToBind.setClickListener(listener);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeTemplateSeeAllModel)) return false;
        if (!super.equals(o)) return false;
        HomeTemplateSeeAllModel that = (HomeTemplateSeeAllModel) o;
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final void bind(Object holder) {
        HomeTemplateSeeAllView _epoxyViewToUnbind = (HomeTemplateSeeAllView) holder;
        _epoxyViewToUnbind.setClickListener(this.clickListener);
    }

    @Override
    public final View buildView(ViewGroup parent) {
        HomeTemplateSeeAllView resultView = new HomeTemplateSeeAllView(parent.getContext());
        // -2 by -1 means WRAP_CONTENT width and MATCH_PARENT height: the tile is as wide as its
        // content and as tall as its parent.
        resultView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -1));
        return resultView;
    }

    @Override
    public final int hashCode() {
        int _result = super.hashCode() * 28629151;
        View.OnClickListener listener = this.clickListener;
        // A non-null listener adds 1, which matches the null-only comparison in equals.
        return _result + (listener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the tile fill a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        HomeTemplateSeeAllView _epoxyViewToReset = (HomeTemplateSeeAllView) holder;
        // Clearing the listener on recycle stops a reused view from keeping the old listener.
        _epoxyViewToReset.setClickListener(null);
    }

    @Override
    public final String toString() {
        return "HomeTemplateSeeAllItemViewModel_{clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public HomeTemplateSeeAllModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Accepts null and sets no flag, because the listener is optional.
     */
    public HomeTemplateSeeAllModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
