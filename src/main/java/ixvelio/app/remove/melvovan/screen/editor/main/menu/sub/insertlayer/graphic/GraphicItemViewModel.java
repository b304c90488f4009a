/*
 * Epoxy model for one graphic tile. buildView creates a full-width GraphicItemView, bind copies
 * url, requirePro and clickListener onto it, and handlePostBind reads them back to load the image
 * with Coil, show or hide the pro badge and attach the listener. addTo registers the model and
 * then requires that url was assigned. equals and hashCode cover the same three fields,
 * clickListener by null-ness only, and the hash checks in handlePreBind and handlePostBind throw
 * if the model changes after being added.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.i1_2;

import java.util.BitSet;

import coil.Coil;

import ixvelio.app.remove.R;

import coil.request.ImageRequest;

public final class GraphicItemViewModel
        extends com.airbnb.epoxy.EpoxyModel
        implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Required attribute, enforced through bit 0 in addTo. It is compared null-safely in bind and
     * equals.
     */
    public String url;
    // Marks which required attributes have been assigned
    public final BitSet assignedAttributes = new BitSet(3);
    /**
     * Defaults to false, which leaves the pro badge hidden.
     */
    public boolean requirePro = false;
    public i1_2 clickListener = null;

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setUrl");
        }
    }

    @Override // com.airbnb.epoxy.g0_2
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        View graphicItemView = new GraphicItemView(context, null);
        graphicItemView.setLayoutParams(
                new ViewGroup.MarginLayoutParams(-1, -2));
        return graphicItemView;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object view, int i) {
        GraphicItemView graphicItemView = (GraphicItemView) view;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        ImageView image = (ImageView) graphicItemView.binding.categoryView;
        String url = graphicItemView.getUrl();
        // The same placeholder drawable serves both while loading and on a failed request, so a
        // broken url looks like a pending one.
        coil.ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(image.getContext());
        imageRequestBuilder.data(url);
        imageRequestBuilder.target(image);
        imageRequestBuilder.placeholder(R.drawable.ic_image_place_holder);
        imageRequestBuilder.error(R.drawable.ic_image_place_holder);
        imageLoader.enqueue(imageRequestBuilder.build());
        ImageView imPro = (ImageView) graphicItemView.binding.listView;
        // 0 is View.VISIBLE and 8 is View.GONE, so the badge takes no space when requirePro is
        // false.
        imPro.setVisibility(graphicItemView.requirePro ? 0 : 8);
        graphicItemView.setOnClickListener(graphicItemView.clickListener);
    }

    @Override
    public final void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
        GraphicItemView graphicItemView = (GraphicItemView) view;
        if (!(previousModel instanceof GraphicItemViewModel)) {
            graphicItemView.setRequirePro(this.requirePro);
            graphicItemView.setClickListener(this.clickListener);
            graphicItemView.setUrl(this.url);
            return;
        }
        GraphicItemViewModel graphicItemViewModel = (GraphicItemViewModel) previousModel;
        if (this.requirePro != graphicItemViewModel.requirePro) {
            graphicItemView.setRequirePro(this.requirePro);
        }
        // The listener is compared only by null-ness, consistent with equals and hashCode.
        if ((this.clickListener == null) != (graphicItemViewModel.clickListener == null)) {
            graphicItemView.setClickListener(this.clickListener);
        }
        if (this.url != null) {
            if (!this.url.equals(graphicItemViewModel.url)) {
                graphicItemView.setUrl(this.url);
            }
        } else if (graphicItemViewModel.url != null) {
            graphicItemView.setUrl(this.url);
        }
    }

    @Override
    public final void bind(Object view) {
        GraphicItemView graphicItemView = (GraphicItemView) view;
        graphicItemView.setRequirePro(this.requirePro);
        graphicItemView.setClickListener(this.clickListener);
        graphicItemView.setUrl(this.url);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GraphicItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GraphicItemViewModel graphicItemViewModel = (GraphicItemViewModel) obj;
        graphicItemViewModel.getClass();
        if (this.url != null) {
            if (!this.url.equals(graphicItemViewModel.url)) {
                return false;
            }
        } else if (graphicItemViewModel.url != null) {
            return false;
        }
        if (this.requirePro != graphicItemViewModel.requirePro) {
            return false;
        }
        if ((this.clickListener == null) != (graphicItemViewModel.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example with url null, requirePro true and no listener: (S*28629151*31 + 1)*31 + 0.
        int i;
        int i2 = 0;
        int hashCode = ((super.hashCode() * 28629151) + (this.url != null ? this.url.hashCode() : 0)) * 31;
        if (this.requirePro) {
            i = 1;
        } else {
            i = 0;
        }
        if (this.clickListener != null) {
            i2 = 1;
        }
        return ((hashCode + i) * 31) + i2;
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
        return "GraphicItemViewModel_{url_String="
                + this.url + ", requirePro_Boolean="
                + this.requirePro + ", clickListener_OnClickListener="
                + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(Object view) {
        ((GraphicItemView) view).setClickListener(null);
    }
}
