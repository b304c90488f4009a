/*
 * Epoxy list model for one selectable style item: it holds a thumbnail string, a label, a selected
 * flag and a click listener, and binds them into a GraphicItemHolder for the item layout. Both
 * bind overloads go through bindHolder, which queues the thumbnail load, then applies the label
 * and selection styling and sets the card's click listener. The pre- and post-bind hooks check
 * that the model was not changed after being added to a controller, and equals and hashCode feed
 * Epoxy's diffing.
 */
package app.holder2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.facebook.appevents.DrawableResources;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.core.content.ContextCompat;

import coil.Coil;
import coil.ImageLoader;
import android.view.ViewParent;

import app.imageloader.request.ImageRequestBuilder;


import runtime.Checks;

import ixvelio.app.remove.R;

public final class RestyleViewModel extends EpoxyModelWithHolder implements GeneratedModel {

    /**
     * Used as the image request's data; equals and hashCode accept null.
     */
    public String styleThumbnail;

    public CharSequence label;

    /**
     * When true, shows the selected background and tick and turns the label white on blue.
     */
    public boolean selected;

    /**
     * Set on the card view on each bind; a null value clears any earlier listener.
     */
    public View.OnClickListener clickListener;

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object viewHolder) {
        GraphicItemHolder graphicItemHolder = (GraphicItemHolder) viewHolder;
    }

    @Override
    public final void handlePostBind(Object inferredReturnType, int index) {
        GraphicItemHolder holder = (GraphicItemHolder) inferredReturnType;
        // Fails if a field changed during bindHolder, by comparing with the state recorded when
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, Object viewHolder, int index) {
        GraphicItemHolder holder = (GraphicItemHolder) viewHolder;
        // Same check before binding, catching changes made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for the validation that handlePreBind and handlePostBind run.
        addWithDebugValidation(controller);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.view_epx_restyle_item;
    }

    @Override
    public final void bind(Object inferredReturnType) {
        bindHolder((GraphicItemHolder) inferredReturnType);
    }

    @Override
    public final void bind(EpoxyHolder inferredReturnType) {
        bindHolder((GraphicItemHolder) inferredReturnType);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new GraphicItemHolder();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RestyleViewModel)) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }
        RestyleViewModel that = (RestyleViewModel) other;

        if (this.styleThumbnail != null ? !this.styleThumbnail.equals(that.styleThumbnail) : that.styleThumbnail != null) {
            return false;
        }
        if (this.label != null ? !this.label.equals(that.label) : that.label != null) {
            return false;
        }
        if (this.selected != that.selected) {
            return false;
        }
        // Only the presence of a click listener takes part in equality.
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields as equals in the same order, multiplying by 31 at each step; the
        // listener adds only 1 or 0, so two models with null thumbnail and label and selected
        // false differ by exactly 1 when only one has a listener.
        return (((((super.hashCode() * 28629151)
                + (this.styleThumbnail != null ? this.styleThumbnail.hashCode() : 0)) * 31)
                + (this.label != null ? this.label.hashCode() : 0)) * 31
                + (this.selected ? 1 : 0)) * 31
                + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RestyleView_{"
                + "styleThumbnail=" + this.styleThumbnail
                + ", label=" + this.label
                + ", selected=" + this.selected
                + ", clickListener=" + this.clickListener
                + "}"
                + super.toString();
    }

    public final void bindHolder(GraphicItemHolder holder) {
        Checks.checkParameter(holder, "holder");

        ShapeableImageView thumbnail = (ShapeableImageView) holder.getThumbnail();
        String styleThumbnail = this.styleThumbnail;

        CardView cardView = (CardView) holder.getContainer();
        Context context = cardView.getContext();
        Checks.checkValue(context, "getContext(...)");
        // Takes the Coil loader for this context and derives a new loader from it with a
        // placeholder and crossfade, leaving the original loader's settings as they were.
        ImageLoader imageLoader = Coil.imageLoader(context);
        ImageLoader.Builder imageBuilder = imageLoader.newBuilder();

        Drawable drawable = DrawableResources.getDrawable(R.drawable.anime, context);
        imageBuilder.placeholder(drawable);
        imageBuilder.crossfade(true);
        ImageLoader builtLoader = imageBuilder.build();
        // The request is built with the thumbnail's own context and targets that view; it is
        // queued before the label is checked.
        ImageRequestBuilder imageRequest = new ImageRequestBuilder(thumbnail.getContext());
        imageRequest.data = styleThumbnail;
        imageRequest.target(thumbnail);
        builtLoader.enqueue(imageRequest.build());


        TextView label2 = holder.getLabel();
        CharSequence charSequence = this.label;
        // The label must be set before binding; a null label ends in throwUninitialized instead of
        // binding the remaining views.
        if (charSequence != null) {
            label2.setText(charSequence);

            FrameLayout selectedBackground = (FrameLayout) holder.getSelectedBackground();
            boolean isSelected = this.selected;
            // 0 and 8 are View.VISIBLE and View.GONE, so an unselected item takes no space for the
            // overlay or the tick.
            selectedBackground.setVisibility(isSelected ? 0 : 8);

            ImageView tickIcon = (ImageView) holder.getTickIcon();
            tickIcon.setVisibility(isSelected ? 0 : 8);

            Context context2;
            if (this.selected) {
                // -1 is opaque white as an ARGB int; the unselected branch resets both text colour
                // and background (0, transparent), so a recycled view does not keep a previous
                // item's highlight.
                holder.getLabel().setTextColor(-1);

                context2 = ((CardView) holder.getContainer()).getContext();
                holder.getLabel().setBackgroundColor(ContextCompat.getColor(context2, R.color.blue_500));
            } else {
                context2 = holder.getLabel().getContext();
                holder.getLabel().setTextColor(ContextCompat.getColor(context2, R.color.gray));
                holder.getLabel().setBackgroundColor(0);
            }

            cardView.setOnClickListener(this.clickListener);
            return;
        }
        Checks.throwUninitialized("label");
        throw null;
    }
}
