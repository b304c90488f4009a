/*
 * Epoxy model that builds a StickerItemView in code and feeds it a StickerItem and an optional
 * click listener. The controller sets fields through the item, clickListener and id setters, and
 * addTo insists item was set. Epoxy then calls handlePreBind, a bind overload and handlePostBind,
 * which loads the item URL with Glide and attaches the listener bind stored on the view; unbind
 * clears it.
 */
package ixvelio.app.remove.screen.editor.stickers.pager;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.BitSet;

import ixvelio.app.remove.R;

public final class StickerItemViewModel extends EpoxyModel implements GeneratedModel {
    public WrappedEpoxyModelClickListener clickListener = null;
    public StickerItem item;
    /**
     * Bit 0 records that item() was called; only that bit is set or read here.
     */
    public final BitSet assignedFields = new BitSet(2);

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        StickerItemView view = (StickerItemView) o;
        // Fails when the model was changed after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object o, int position) {
        StickerItemView view = (StickerItemView) o;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The item url comes from the view, so bind must already have called setItem.
        ImageView imageView = (ImageView) view.binding.content;
        RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
        String url = view.getItem().url;
        ((RequestBuilder) requestManager.as(Drawable.class).load(url)
                .placeholder(R.drawable.ic_image_place_holder)).into(imageView);

        // Applies the listener bind stored on the view, null included.
        view.setOnClickListener(view.clickListener);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Runs after registration, so a model added without item() throws here.
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void bind(Object o, EpoxyModel previous) {
        StickerItemView view = (StickerItemView) o;
        // Without a previous model of this type both fields are applied; otherwise only changed
        // ones are.
        if (!(previous instanceof StickerItemViewModel)) {
            view.setClickListener(this.clickListener);
            view.setItem(this.item);
        } else {
            StickerItemViewModel other = (StickerItemViewModel) previous;
            WrappedEpoxyModelClickListener listener = this.clickListener;
            // Listeners are compared only by whether they are null, so replacing one non-null
            // listener with another leaves the view's listener untouched.
            if ((listener == null ? 1 : 0) != (other.clickListener == null ? 1 : 0)) {
                view.setClickListener(listener);
            }
            StickerItem item = this.item;
            StickerItem otherItem = other.item;
            if (item != null ? !item.equals(otherItem) : otherItem != null) {
                view.setItem(this.item);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StickerItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StickerItemViewModel other = (StickerItemViewModel) o;
        other.getClass();
        StickerItem item = this.item;
        if (item != null ? !item.equals(other.item) : other.item != null) {
            return false;
        }
        // As in bind, any two non-null listeners count as equal.
        return (this.clickListener == null ? 1 : 0) == (other.clickListener == null ? 1 : 0);
    }

    @Override
    public final void bind(Object o) {
        StickerItemView view = (StickerItemView) o;
        view.setClickListener(this.clickListener);
        view.setItem(this.item);
    }

    @Override
    public final View buildView(ViewGroup group) {
        View view = new StickerItemView(group.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        StickerItem item = this.item;
        // Example: with item and listener both null the result is super.hashCode() * 28629151 *
        // 31, wrapping on int overflow.
        return (result + (item != null ? item.url.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // buildView creates the view, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int position, int itemPosition, int itemCount) {
        return position;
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
    public final void unbind(Object o) {
        StickerItemView view = (StickerItemView) o;
        // Drops only the listener; the item stays on the view until the next bind replaces it.
        view.setClickListener(null);
    }

    @Override
    public final String toString() {
        return "StickerItemViewModel_{item_StickerItem=" + this.item +
                ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    // Builder setters that the controller calls.
    public final StickerItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final StickerItemViewModel item(StickerItem item) {
        // onMutation runs before the assignment so Epoxy can reject changes to a model already
        // added to a controller.
        this.assignedFields.set(0);
        onMutation();
        this.item = item;
        return this;
    }

    public final StickerItemViewModel clickListener(OnModelClickListener clickListener) {
        onMutation();
        // Null stays null, so a null argument removes the listener on the next bind; otherwise it
        // is wrapped for Epoxy.
        this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener(clickListener);
        return this;
    }
}
