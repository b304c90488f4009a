/*
 * Epoxy model that builds a GraphicCategoryItemView in code and pushes title, url, itemSelected
 * and clickListener into it. addTo registers the model and then insists that title was assigned.
 * bind copies the fields onto the view, either all of them or only those that differ from the
 * previous model. handlePostBind then reads the values back from the view to load the icon with
 * Coil, set the title text and the card's selected state, and attach the listener. equals and
 * hashCode cover the same four fields, counting clickListener only by whether it is null, and
 * Epoxy's hash checks around binding depend on them.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.i1_2;

import java.util.BitSet;

import coil.Coil;

import ixvelio.app.remove.R;

import coil.request.ImageRequest;

public final class GraphicCategoryItemViewModel
        extends com.airbnb.epoxy.EpoxyModel
        implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Required attribute: addTo throws unless bit 0 of assignedAttributes is set. It is compared
     * by value, so a null title differs from any non-null one.
     */
    public String title;
    // Marks which required attributes have been assigned
    public final BitSet assignedAttributes = new BitSet(4);
    /**
     * Optional image address. Null is allowed, is compared null-safely in bind and equals, and
     * contributes 0 to hashCode.
     */
    public String url = null;
    public boolean itemSelected = false;
    /**
     * Only whether this is null takes part in equals, hashCode and the diff in bind; the instance
     * itself is never compared.
     */
    public i1_2 clickListener = null;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override // com.airbnb.epoxy.g0_2
    public final View buildView(ViewGroup viewGroup) {
        View graphicCategoryItemView = new GraphicCategoryItemView(viewGroup.getContext());
        graphicCategoryItemView.setLayoutParams(
                new ViewGroup.MarginLayoutParams(-2, -2));
        return graphicCategoryItemView;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object view, int i) {
        GraphicCategoryItemView graphicCategoryItemView = (GraphicCategoryItemView) view;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        ImageView icon = graphicCategoryItemView.binding.icon;
        String url = graphicCategoryItemView.url;
        // Enqueues an asynchronous Coil load into the icon on every bind. The placeholder drawable
        // shows while loading, and a different drawable shows if the request fails.
        coil.ImageLoader imageLoader = Coil.imageLoader(icon.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(icon.getContext());
        imageRequestBuilder.data(url);
        imageRequestBuilder.target(icon);
        imageRequestBuilder.placeholder(R.drawable.ic_image_place_holder);
        imageRequestBuilder.error(R.drawable.ic_ixvelio_place_holder);
        imageLoader.enqueue(imageRequestBuilder.build());
        graphicCategoryItemView.binding.title.setText(graphicCategoryItemView.getTitle());
        graphicCategoryItemView.binding.card.setSelected(graphicCategoryItemView.itemSelected);
        graphicCategoryItemView.setOnClickListener(graphicCategoryItemView.clickListener);
    }

    @Override
    public final void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
        GraphicCategoryItemView graphicCategoryItemView = (GraphicCategoryItemView) view;
        if (!(previousModel instanceof GraphicCategoryItemViewModel)) {
            graphicCategoryItemView.setClickListener(this.clickListener);
            graphicCategoryItemView.setItemSelected(this.itemSelected);
            graphicCategoryItemView.setTitle(this.title);
            graphicCategoryItemView.setUrl(this.url);
            return;
        }
        GraphicCategoryItemViewModel graphicCategoryItemViewModel = (GraphicCategoryItemViewModel) previousModel;
        // Because only null-ness is compared, replacing one non-null listener with another leaves
        // the view's listener as it was.
        if ((this.clickListener == null) != (graphicCategoryItemViewModel.clickListener == null)) {
            graphicCategoryItemView.setClickListener(this.clickListener);
        }
        if (this.itemSelected != graphicCategoryItemViewModel.itemSelected) {
            graphicCategoryItemView.setItemSelected(this.itemSelected);
        }
        // A setter runs when exactly one side is null, or when both are non-null and unequal.
        if (this.title != null) {
            if (!this.title.equals(graphicCategoryItemViewModel.title)) {
                graphicCategoryItemView.setTitle(this.title);
            }
        } else if (graphicCategoryItemViewModel.title != null) {
            graphicCategoryItemView.setTitle(this.title);
        }
        if (this.url != null) {
            if (!this.url.equals(graphicCategoryItemViewModel.url)) {
                graphicCategoryItemView.setUrl(this.url);
            }
        } else if (graphicCategoryItemViewModel.url != null) {
            graphicCategoryItemView.setUrl(this.url);
        }
    }

    @Override
    public final void bind(Object view) {
        GraphicCategoryItemView graphicCategoryItemView = (GraphicCategoryItemView) view;
        graphicCategoryItemView.setClickListener(this.clickListener);
        graphicCategoryItemView.setItemSelected(this.itemSelected);
        graphicCategoryItemView.setTitle(this.title);
        graphicCategoryItemView.setUrl(this.url);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GraphicCategoryItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GraphicCategoryItemViewModel graphicCategoryItemViewModel = (GraphicCategoryItemViewModel) obj;
        graphicCategoryItemViewModel.getClass();
        if (this.title != null) {
            if (!this.title.equals(graphicCategoryItemViewModel.title)) {
                return false;
            }
        } else if (graphicCategoryItemViewModel.title != null) {
            return false;
        }
        if (this.url != null) {
            if (!this.url.equals(graphicCategoryItemViewModel.url)) {
                return false;
            }
        } else if (graphicCategoryItemViewModel.url != null) {
            return false;
        }
        if (this.itemSelected != graphicCategoryItemViewModel.itemSelected) {
            return false;
        }
        if ((this.clickListener == null) != (graphicCategoryItemViewModel.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the super hash, times a fixed factor, with title, url, itemSelected and listener
        // presence, multiplying by 31 between steps. Example with both strings null, selected and
        // a listener set: ((S*28629151*31)*31 + 1)*31 + 1.
        int hashCode = ((super.hashCode() * 28629151) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        if (this.url != null) {
            i = this.url.hashCode();
        }
        return ((((hashCode + i) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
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
        return "GraphicCategoryItemViewModel_{title_String="
                + this.title + ", url_String="
                + this.url + ", itemSelected_Boolean="
                + this.itemSelected + ", clickListener_OnClickListener="
                + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(Object view) {
        ((GraphicCategoryItemView) view).setClickListener(null);
    }
}
