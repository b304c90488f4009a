/*
 * Epoxy model that describes one carousel row and pushes its settings onto a HomeCarouselView.
 * Callers must set the child models and may set a Carousel.Padding through the fluent setters.
 * Each setter records a bit in assignedFlags and calls onMutation, and addTo rejects the model if
 * no models were set. On a first bind, applyTo writes every setting. The two-argument bind
 * compares against the previously bound model, so padding and models are re-applied only when they
 * differ. equals and hashCode cover models, padding and paddingDp, which lets Epoxy's diffing
 * decide when a rebind is needed.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

public final class HomeCarouselModel extends EpoxyModel implements GeneratedModel {
    /**
     * Marks which properties were assigned: models() sets bit 0 and padding() sets bit 1. bind and
     * applyTo also branch on bits 3 to 6, which no setter in this class sets.
     */
    public final BitSet assignedFlags = new BitSet(7);
    public List models;
    /**
     * Stays null unless padding() is called. Once bit 1 is set, applyTo uses this value instead of
     * paddingDp, even when it is null.
     */
    public Carousel.Padding padding = null;
    /**
     * With no padding assigned, applyTo passes this default of -1 to setPaddingDp.
     */
    public int paddingDp = -1;

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, Object holder, int position) {
        HomeCarouselView _epoxyViewToValidate = (HomeCarouselView) holder;
        // The cast fails first if the holder is not a HomeCarouselView. Epoxy's check then reports
        // a model that was mutated after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        HomeCarouselView _epoxyViewToValidate = (HomeCarouselView) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Throws when models() was never called, for example after a chain of id(...).padding(...)
        // alone.
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public final void bind(Object holder, EpoxyModel previousModel) {
        HomeCarouselView _epoxyViewToBind = (HomeCarouselView) holder;
        // A previous model of another type, or null, gives nothing to diff against, so every
        // property is applied as on a first bind.
        if (!(previousModel instanceof HomeCarouselModel)) {
            applyTo(_epoxyViewToBind);
            return;
        }
        HomeCarouselModel that = (HomeCarouselModel) previousModel;
        BitSet _epoxyAssignedFlags = this.assignedFlags;
        BitSet previousFlags = that.assignedFlags;
        // Padding follows the same precedence as applyTo: an explicit Padding (bit 1) wins.
        // Otherwise paddingDp is re-applied when it changed, or when the previous model had used
        // another padding source and the view must be reset.
        if (!_epoxyAssignedFlags.get(1)) {
            if (!_epoxyAssignedFlags.get(5)) {
                if (_epoxyAssignedFlags.get(6)) {
                    int i = this.paddingDp;
                    if (i != that.paddingDp) {
                        _epoxyViewToBind.setPaddingDp(i);
                    }
                } else if (previousFlags.get(1) || previousFlags.get(5) || previousFlags.get(6)) {
                    _epoxyViewToBind.setPaddingDp(this.paddingDp);
                }
            }
        } else if (!previousFlags.get(1)) {
            _epoxyViewToBind.setPadding(this.padding);
        } else {
            Carousel.Padding padding = this.padding;
            Carousel.Padding previousPadding = that.padding;
            // Null-safe comparison: null against null counts as equal and skips setPadding, while
            // null against a value triggers it.
            if (padding != null ? !padding.equals(previousPadding) : previousPadding != null) {
                _epoxyViewToBind.setPadding(this.padding);
            }
        }
        if (_epoxyAssignedFlags.get(3)) {
            if (Float.compare(0.0f, 0.0f) != 0) {
                _epoxyViewToBind.setNumViewsToShowOnScreen(0.0f);
            }
        } else if (!_epoxyAssignedFlags.get(4) && (previousFlags.get(3) || previousFlags.get(4))) {
            _epoxyViewToBind.setNumViewsToShowOnScreen(0.0f);
        }
        List models = this.models;
        List list = that.models;
        // Children are replaced only when List.equals reports a difference. A new list holding
        // equal elements in the same order does not call setModels.
        if (models != null ? !models.equals(list) : list != null) {
            _epoxyViewToBind.setModels(this.models);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HomeCarouselModel)) return false;
        // The base comparison, which includes the model id, runs before the carousel fields are
        // compared.
        if (!super.equals(o)) return false;
        HomeCarouselModel that = (HomeCarouselModel) o;
        List models = this.models;
        List list = that.models;
        if (models != null ? !models.equals(list) : list != null) return false;
        Carousel.Padding padding = this.padding;
        Carousel.Padding otherPadding = that.padding;
        if (padding != null ? !padding.equals(otherPadding) : otherPadding != null) return false;
        if (Float.compare(0.0f, 0.0f) != 0) return false;
        return this.paddingDp == that.paddingDp;
    }

    @Override
    public final void bind(Object holder) {
        // With no previous model to compare against, everything is applied.
        applyTo((HomeCarouselView) holder);
    }

    @Override
    public final View buildView(ViewGroup parent) {
        HomeCarouselView resultView = new HomeCarouselView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the carousel spans the parent's width, and
        // its height follows its content.
        resultView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return resultView;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same fields that equals compares, so equal models hash equally; a null
        // field contributes 0.
        int _result = super.hashCode() * 28629151;
        List models = this.models;
        _result = (_result + (models != null ? models.hashCode() : 0)) * 31;
        Carousel.Padding padding = this.padding;
        return (_result + (padding != null ? padding.hashCode() : 0)) * 28629151 + this.paddingDp;
    }

    @Override
    public final int getDefaultLayout() {
        // The view is built in buildView, so there is no layout resource id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the carousel fill a whole row in a grid.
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
        HomeCarouselView _epoxyViewToReset = (HomeCarouselView) holder;
        // Clearing the carousel on unbind keeps a recycled view from holding the old child models.
        _epoxyViewToReset.clear();
    }

    @Override
    public final String toString() {
        // Fixed values are printed for hasFixedSize, numViewsToShowOnScreen,
        // initialPrefetchItemCount and paddingRes, next to the real models, padding and paddingDp
        // fields.
        StringBuilder builder = new StringBuilder().append("HomeCarouselModel_{models_List=").append(this.models).append(", padding_Padding=");
        Carousel.Padding padding = this.padding;
        StringBuilder withPadding = builder.append(padding).append(", hasFixedSize_Boolean=");
        Boolean hasFixedSize = false;
        return withPadding.append(hasFixedSize).append(", numViewsToShowOnScreen_Float=").append(0.0f).append(", initialPrefetchItemCount_Int=").append(0).append(", paddingRes_Int=").append(0).append(", paddingDp_Int=").append(this.paddingDp).append("}").append(super.toString()).toString();
    }

    public final void applyTo(HomeCarouselView carousel) {
        BitSet _epoxyAssignedFlags = this.assignedFlags;
        // Padding precedence is explicit Padding, then resource padding (bit 5, passed as 0), else
        // paddingDp. With only models() set, the view therefore receives setPaddingDp(-1).
        if (!_epoxyAssignedFlags.get(1)) {
            if (_epoxyAssignedFlags.get(5)) {
                carousel.setPaddingRes(0);
            } else if (_epoxyAssignedFlags.get(6)) {
                carousel.setPaddingDp(this.paddingDp);
            } else {
                carousel.setPaddingDp(this.paddingDp);
            }
        } else {
            carousel.setPadding(this.padding);
        }
        // Fixed size is disabled on every full bind.
        carousel.setHasFixedSize(false);
        // Bit 3 sets 0.0f views on screen and bit 4 sets an initial prefetch count of 0; with
        // neither bit set, 0.0f views on screen is used.
        if (_epoxyAssignedFlags.get(3)) {
            carousel.setNumViewsToShowOnScreen(0.0f);
        } else if (_epoxyAssignedFlags.get(4)) {
            carousel.setInitialPrefetchItemCount(0);
        } else {
            carousel.setNumViewsToShowOnScreen(0.0f);
        }
        carousel.setModels(this.models);
    }

    public HomeCarouselModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Null is rejected before bit 0 is set, so the bit always marks a real list. onMutation runs
     * before the field changes so that Epoxy can catch an edit made after the model was added.
     */
    public HomeCarouselModel models(List models) {
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.models = models;
        return this;
    }

    /**
     * Unlike models(), this accepts null. A null padding still sets bit 1, so applyTo calls
     * setPadding(null) rather than setPaddingDp.
     */
    public HomeCarouselModel padding(Carousel.Padding padding) {
        assignedFlags.set(1);
        onMutation();
        this.padding = padding;
        return this;
    }
}
