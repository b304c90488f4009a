package velmeren;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import coil.Coil;
import coil.ImageLoader;

import binding.BackdropItemBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.norvitra.data.ClothItem;

import app.imageloader.request.ImageRequestBuilder;

/**
 * Epoxy model for one full-width backdrop tile whose view is a VelmeRenView built in code. Its
 * builder-style setters record the item, the selected flag and the click listener, calling
 * onMutation so Epoxy can catch changes made after the model is added. bind copies these values
 * into the view; given a previous model, it copies only the values that differ. handlePostBind
 * then applies the view's stored values to the binding: selection styling, the check icon, the
 * progress bar and a Coil request for the thumbnail. equals and hashCode compare listeners only by
 * presence.
 */
public final class VelmeRenModel extends EpoxyModel implements GeneratedModel {
    public boolean selected;
    public ClothItem item;
    public View.OnClickListener clickListener;

    /**
     * onMutation runs before the field changes so a model already added to a controller is
     * flagged.
     */
    public final VelmeRenModel item(ClothItem item) { onMutation(); this.item = item; return this; }

    public final VelmeRenModel selected(boolean selected) { onMutation(); this.selected = selected; return this; }

    public final VelmeRenModel onItemSelected(View.OnClickListener listener) { onMutation(); this.clickListener = listener; return this; }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;
        // super.equals compares the base model fields before this model's own fields are checked.
        if (!(object instanceof VelmeRenModel) || !super.equals(object))
            return false;
        VelmeRenModel model = (VelmeRenModel)object;

        if (this.item != null) {
            if (!this.item.equals(model.item))
                return false;
        } else if (model.item != null) {
            return false;
        }
        if (this.selected != model.selected)
            return false;
        // Listeners count as equal whenever both are null or both are non-null; their identity is
        // not compared.
        boolean isClickListenerAbsent = (this.clickListener == null);
        boolean isOtherClickListenerAbsent = (model.clickListener == null);
        return isClickListenerAbsent == isOtherClickListenerAbsent;
    }

    @Override
    public final void handlePostBind(Object object, int n) {
        VelmeRenView velmeRenView = (VelmeRenView)object;
        // Fails when the model's state no longer matches the state it had when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);

        // Reads selection from the view, which bind set just before this call.
        boolean isSelected = velmeRenView.selected;
        BackdropItemBinding binding = velmeRenView.getBinding();
        velmeRenView.getBinding().itemRoot.setSelected(isSelected);
        binding.icon.setSelected(isSelected);
        ImageView icCheck = binding.icCheck;
        Intrinsics.checkNotNullExpressionValue(icCheck, "icCheck");
        // 0 is View.VISIBLE and 8 is View.GONE.
        icCheck.setVisibility(isSelected ? 0 : 8);
        View viewOverlay = binding.viewOverlay;
        viewOverlay.setSelected(isSelected);
        ProgressBar loadingProgress = binding.loadingProgress;
        Intrinsics.checkNotNullExpressionValue(loadingProgress, "loadingProgress");
        loadingProgress.setVisibility(View.VISIBLE);

        // No image request is made when the view holds no item.
        if (velmeRenView.item != null) {
            String thumbnail;
            Uri imageUri;
            // A missing thumbnail URL leaves the request data null; the placeholder drawable is
            // set on the request in either case.
            if (velmeRenView.item != null && (thumbnail = velmeRenView.item.getThumbnailUrl()) != null) {
                imageUri = Uri.parse(thumbnail);
            } else {
                imageUri = null;
            }
            ShapeableImageView imageView = velmeRenView.getBinding().icon;
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageView.getContext());
            requestBuilder.data = imageUri;
            requestBuilder.target(imageView);
            requestBuilder.placeholder(R.drawable.ic_silverai_place_holder);
            requestBuilder.listener = new FilterImageListener(velmeRenView, 0);
            imageLoader.enqueue(requestBuilder.build());
        }
        // The listener comes from the view's field, which bind wrote from this model.
        velmeRenView.getBinding().itemRoot.setOnClickListener(velmeRenView.clickListener);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        int clothItemHashCode = this.item != null ? this.item.hashCode() : 0;
        int selectedHashCode = this.selected ? 1 : 0;
        int clickListenerHashCode = this.clickListener != null ? 1 : 0;
        // Mixes the same fields equals compares, with int overflow wrapping. For example, a base
        // hash of 0, no item, selected and a listener present give ((0 + 0) * 31 + 1) * 31 + 1 =
        // 32.
        return (((hashCode * 28629151) + clothItemHashCode) * 31 + selectedHashCode) * 31 + clickListenerHashCode;
    }

    @Override
    public final void bind(Object object) {
        VelmeRenView velmeRenView = (VelmeRenView)object;
        velmeRenView.setClickListener(this.clickListener);
        velmeRenView.setItemSelected(this.selected);
        velmeRenView.setItem(this.item);
    }

    @Override
    public final void bind(Object object, EpoxyModel previousModel) {
        VelmeRenView velmeRenView = (VelmeRenView)object;
        // A previous model of another type gives no basis for comparison, so all three values are
        // written.
        if (!(previousModel instanceof VelmeRenModel)) {
            velmeRenView.setClickListener(this.clickListener);
            velmeRenView.setItemSelected(this.selected);
            velmeRenView.setItem(this.item);
            return;
        }
        VelmeRenModel backdropModel = (VelmeRenModel)previousModel;
        View.OnClickListener currentClickListener = this.clickListener;
        View.OnClickListener backdropClickListener = backdropModel.clickListener;

        // Only a change in whether a listener is present is pushed, so one non-null listener
        // replacing another is not copied to the view on this path.
        if ((currentClickListener == null) != (backdropClickListener == null)) {
            velmeRenView.setClickListener(currentClickListener);
        }

        boolean currentSelected = this.selected;

        if (currentSelected != backdropModel.selected) {
            velmeRenView.setItemSelected(currentSelected);
        }

        ClothItem currentItem = this.item;
        ClothItem velmeRen = backdropModel.item;

        // Items are compared with equals, and two nulls count as unchanged.
        if (currentItem != null) {
            if (!currentItem.equals(velmeRen)) {
                velmeRenView.setItem(this.item);
                return;
            }
        } else if (velmeRen != null) {
            velmeRenView.setItem(this.item);
        }
    }

    @Override
    public final int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so the tile fills a whole row in a grid.
        return totalSpanCount;
    }


    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        VelmeRenView velmeRenView = new VelmeRenView(viewGroup.getContext());
        // -2 is WRAP_CONTENT for both width and height.
        velmeRenView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return velmeRenView;
    }

    /**
     * Clears only the view's stored listener; the listener set on itemRoot in handlePostBind stays
     * in place.
     */
    @Override
    public final void unbind(Object object) {
        ((VelmeRenView)object).setClickListener((View.OnClickListener)null);
    }

    @Override
    public final String toString() {
        return "VelmeRenViewModel_{item_ClothItem=" + this.item +
                ", itemSelected_Boolean=" + this.selected +
                ", clickListener_OnClickListener=" + this.clickListener +
                "}" +
                super.toString();
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int n) {
        VelmeRenView velmeRenView = (VelmeRenView)object;
        // Checks that the model has not been changed between being added and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public final int getViewType() {
        return 0;
    }
}
