/*
 * Epoxy model that shows one StockCollectionItem in a full-width StockCollectionItemView. The
 * chained setters item and clickListener record the values, and item also marks bit 0, which addTo
 * requires. bind pushes item and listener to the view, and handlePostBind reads them back to set
 * the title, load the preview with Coil and attach the listener. equals and hashCode use item by
 * value and clickListener by null-ness, and Epoxy's hash checks throw if either changes after the
 * model is added.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.BitSet;

import coil.Coil;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem;

import coil.request.ImageRequest;

public final class StockCollectionItemViewModel
        extends com.airbnb.epoxy.EpoxyModel<Object>
        implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Required attribute: it is set only through item(), which also marks bit 0.
     */
    public StockCollectionItem item;
    // Marks which required attributes have been assigned
    public final BitSet assignedAttributes = new BitSet(2);
    /**
     * Holds the wrapped listener built by clickListener(); only whether it is null counts in
     * equals, hashCode and the diff bind.
     */
    public View.OnClickListener clickListener = null;

    /**
     * Returns this model typed as StockCollectionItemViewModel, so chained calls keep the subclass
     * type.
     */
    public final StockCollectionItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final StockCollectionItemViewModel item(StockCollectionItem item) {
        // The required bit is marked and onMutation runs before the field is written. onMutation
        // is Epoxy's hook that rejects changes to a model already added to a controller.
        this.assignedAttributes.set(0);
        onMutation();
        this.item = item;
        return this;
    }

    /**
     * Wraps the model-aware listener in WrappedEpoxyModelClickListener so it can be set on the
     * view as a View.OnClickListener. No bit is marked, so the listener stays optional.
     */
    public final StockCollectionItemViewModel clickListener(com.airbnb.epoxy.OnModelClickListener<StockCollectionItemViewModel, StockCollectionItemView> clickListener) {
        onMutation();
        this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(clickListener);
        return this;
    }

    @Override
    public final StockCollectionItemViewModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override // com.airbnb.epoxy.g0_2
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        View stockCollectionItemView = new StockCollectionItemView(context, null);
        stockCollectionItemView.setLayoutParams(
                new ViewGroup.MarginLayoutParams(-1, -2));
        return stockCollectionItemView;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object view, int i) {
        StockCollectionItemView stockCollectionItemView = (StockCollectionItemView) view;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        stockCollectionItemView.binding.titleView.setText(stockCollectionItemView.getItem().getTitle());
        ShapeableImageView image = stockCollectionItemView.binding.imageView;
        // Loads the preview asynchronously into the image. The same placeholder shows while
        // loading and on failure.
        String previewUrl = stockCollectionItemView.getItem().getPreviewUrl();
        coil.ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(image.getContext());
        imageRequestBuilder.data(previewUrl);
        imageRequestBuilder.target(image);
        imageRequestBuilder.placeholder(R.drawable.ic_image_place_holder);
        imageRequestBuilder.error(R.drawable.ic_image_place_holder);
        imageLoader.enqueue(imageRequestBuilder.build());
        stockCollectionItemView.setOnClickListener(stockCollectionItemView.getClickListener());
    }

    @Override
    public final void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
        StockCollectionItemView stockCollectionItemView = (StockCollectionItemView) view;
        if (!(previousModel instanceof StockCollectionItemViewModel)) {
            stockCollectionItemView.setClickListener(this.clickListener);
            stockCollectionItemView.setItem(this.item);
            return;
        }
        StockCollectionItemViewModel stockCollectionItemViewModel = (StockCollectionItemViewModel) previousModel;
        if ((this.clickListener == null) != (stockCollectionItemViewModel.clickListener == null)) {
            stockCollectionItemView.setClickListener(this.clickListener);
        }
        // Each branch returns once the item is handled. setItem runs only when the two items are
        // unequal or exactly one of them is null.
        if (this.item != null) {
            if (!this.item.equals(stockCollectionItemViewModel.item)) {
                stockCollectionItemView.setItem(this.item);
                return;
            }
            return;
        }
        if (stockCollectionItemViewModel.item != null) {
            stockCollectionItemView.setItem(this.item);
        }
    }

    @Override
    public final void bind(Object view) {
        StockCollectionItemView stockCollectionItemView = (StockCollectionItemView) view;
        stockCollectionItemView.setClickListener(this.clickListener);
        stockCollectionItemView.setItem(this.item);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StockCollectionItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        StockCollectionItemViewModel stockCollectionItemViewModel = (StockCollectionItemViewModel) obj;
        stockCollectionItemViewModel.getClass();
        if (this.item != null) {
            if (!this.item.equals(stockCollectionItemViewModel.item)) {
                return false;
            }
        } else if (stockCollectionItemViewModel.item != null) {
            return false;
        }
        if ((this.clickListener == null) != (stockCollectionItemViewModel.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = ((super.hashCode() * 28629151) + (this.item != null ? this.item.hashCode() : 0)) * 31;
        if (this.clickListener != null) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    @Override
    public final String toString() {
        return "StockCollectionItemViewModel_{item_StockCollectionItem="
                + this.item + ", clickListener_OnClickListener="
                + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(Object view) {
        ((StockCollectionItemView) view).setClickListener(null);
    }
}
