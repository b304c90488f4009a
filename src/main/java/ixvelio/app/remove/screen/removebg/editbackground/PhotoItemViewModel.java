/*
 * An Epoxy model that creates and fills PhotoItemView cells. h builds the view in code; f copies
 * all five properties onto it, while e copies only those that changed since a previous model of
 * the same type. b then reads the thumbnail URL back from the view, loads it into the image view,
 * toggles both selection views and installs the click listener. c rejects the model unless
 * required-field bits 0 to 2 are set, and equals and hashCode cover the same five properties.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ColorItemBinding;

import com.airbnb.epoxy.i1_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.BitSet;

import request.ImageRequestBuilder;

public final class PhotoItemViewModel
        extends com.airbnb.epoxy.g0_2
        implements com.airbnb.epoxy.o0 {
    /**
     * c checks bit 0 for photoUrl, bit 1 for thumbnailUrl and bit 2 for photoType.
     */
    public final BitSet requiredFields = new BitSet(5);

    public String photoUrl;

    public String thumbnailUrl;

    public PhotoBackground2 photoType;

    public boolean itemSelected = false;

    /**
     * As in the color model, the listener counts only by presence in e, equals and hashCode, so
     * replacing one non-null listener with another is not seen as a change.
     */
    public i1_2 clickListener = null;

    @Override
    public final void a(Object obj, int i) {
        PhotoItemView photoItemView = (PhotoItemView) obj;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Values come from the view, so f or e must have run first; an unset thumbnail URL makes
     * getThumbnailUrl throw before any request is built.
     */
    @Override
    public final void b(int i, Object obj) {
        PhotoItemView photoItemView = (PhotoItemView) obj;
        u(i, "The model was changed during the bind call.");
        ColorItemBinding colorItemBinding = photoItemView.binding;
        ShapeableImageView shapeableImageView = colorItemBinding.imageView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageView");
        String thumbnailUrl = photoItemView.getThumbnailUrl();
        Context context = shapeableImageView.getContext();
        m8.s_2 imageLoader = m8.a_2.a(context);
        Context context2 = shapeableImageView.getContext();
        // The request takes the thumbnail URL as its data and the image view as its target. It is
        // then built and passed to imageLoader.b, which is obtained from the image view's context.
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context2);
        imageRequestBuilder.data = thumbnailUrl;
        imageRequestBuilder.target(shapeableImageView);
        imageLoader.b(imageRequestBuilder.build());
        View view = colorItemBinding.selectedBgOne;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "selectedBg1");
        // Visibility 0 is VISIBLE and 8 is GONE, so both highlights show only while itemSelected
        // is true.
        view.setVisibility(photoItemView.itemSelected ? 0 : 8);
        View view2 = colorItemBinding.selectedBgTwo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "selectedBg2");
        view2.setVisibility(photoItemView.itemSelected ? 0 : 8);
        // Turns the stored listener into the card's actual click handler; storing it on the view
        // earlier had no effect by itself.
        photoItemView.setOnClickListener(photoItemView.clickListener);
    }

    /**
     * The checks run in setter order, so when several values are missing the message names
     * setPhotoUrl first.
     */
    @Override
    public final void c(com.airbnb.epoxy.EpoxyController controller) {
        super.c(controller);
        d(controller);
        if (!this.requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setPhotoUrl");
        }
        if (!this.requiredFields.get(1)) {
            throw new IllegalStateException("A value is required for setThumbnailUrl");
        }
        if (!this.requiredFields.get(2)) {
            throw new IllegalStateException("A value is required for setPhotoType");
        }
    }

    /**
     * With no earlier PhotoItemViewModel, every property is copied. Otherwise strings and the
     * photo background are compared with equals, the flag by value and the listener by presence,
     * and only the differing ones are copied.
     */
    @Override
    public final void e(com.airbnb.epoxy.g0_2 previousModel, Object obj) {
        PhotoItemView photoItemView = (PhotoItemView) obj;
        if (!(previousModel instanceof PhotoItemViewModel)) {
            photoItemView.setPhotoUrl(this.photoUrl);
            photoItemView.setThumbnailUrl(this.thumbnailUrl);
            photoItemView.setClickListener(this.clickListener);
            photoItemView.setItemSelected(this.itemSelected);
            photoItemView.setPhotoType(this.photoType);
            return;
        }
        PhotoItemViewModel photoItemViewModel = (PhotoItemViewModel) previousModel;
        String str = this.photoUrl;
        if (str == null ? photoItemViewModel.photoUrl != null : !str.equals(photoItemViewModel.photoUrl)) {
            photoItemView.setPhotoUrl(this.photoUrl);
        }
        String str2 = this.thumbnailUrl;
        if (str2 == null ? photoItemViewModel.thumbnailUrl != null : !str2.equals(photoItemViewModel.thumbnailUrl)) {
            photoItemView.setThumbnailUrl(this.thumbnailUrl);
        }
        i1_2 listener = this.clickListener;
        if ((listener == null) != (photoItemViewModel.clickListener == null)) {
            photoItemView.setClickListener(listener);
        }
        boolean z = this.itemSelected;
        if (z != photoItemViewModel.itemSelected) {
            photoItemView.setItemSelected(z);
        }
        PhotoBackground2 location = this.photoType;
        PhotoBackground2 location2 = photoItemViewModel.photoType;
        if (location == null ? location2 != null : !location.equals(location2)) {
            photoItemView.setPhotoType(this.photoType);
        }
    }

    /**
     * The base-class comparison runs first; after it, the two URLs, the photo background, the flag
     * and the listener's presence must all match.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhotoItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PhotoItemViewModel photoItemViewModel = (PhotoItemViewModel) obj;
        photoItemViewModel.getClass();
        String str = this.photoUrl;
        if (str == null ? photoItemViewModel.photoUrl != null : !str.equals(photoItemViewModel.photoUrl)) {
            return false;
        }
        String str2 = this.thumbnailUrl;
        if (str2 == null ? photoItemViewModel.thumbnailUrl != null : !str2.equals(photoItemViewModel.thumbnailUrl)) {
            return false;
        }
        PhotoBackground2 location = this.photoType;
        PhotoBackground2 location2 = photoItemViewModel.photoType;
        if (location == null) {
            if (location2 != null) {
                return false;
            }
        } else if (!location.equals(location2)) {
            return false;
        }
        return this.itemSelected == photoItemViewModel.itemSelected && (this.clickListener == null) == (photoItemViewModel.clickListener == null);
    }

    @Override
    public final void f(Object obj) {
        PhotoItemView photoItemView = (PhotoItemView) obj;
        photoItemView.setPhotoUrl(this.photoUrl);
        photoItemView.setThumbnailUrl(this.thumbnailUrl);
        photoItemView.setClickListener(this.clickListener);
        photoItemView.setItemSelected(this.itemSelected);
        photoItemView.setPhotoType(this.photoType);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // A null AttributeSet means no XML attributes, and -2 in both dimensions is WRAP_CONTENT.
        PhotoItemView photoItemView = new PhotoItemView(context, null);
        photoItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return photoItemView;
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals. With a base hash of 0, all
     * references null, itemSelected false and a listener present, the result is ((0 + 0) * 31 + 0)
     * * 31 + 1 = 1.
     */
    public final int hashCode() {
        int iHashCode = super.hashCode() * 28629151;
        String str = this.photoUrl;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.thumbnailUrl;
        int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        PhotoBackground2 location = this.photoType;

        return ((((iHashCode3 + (location != null ? location.hashCode() : 0)) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    /**
     * The view exists only through h, so a request for a layout resource ID always throws.
     */
    @Override
    public final int i() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    /**
     * Delegates to the base class and returns this model so that calls can be chained.
     */
    @Override
    public final com.airbnb.epoxy.g0_2 l(long j) {
        super.l(j);
        return this;
    }

    /**
     * Only the listener field on the view is cleared; the card's own click handler set in b is
     * left in place.
     */
    @Override
    public final void t(Object obj) {
        ((PhotoItemView) obj).setClickListener(null);
    }

    public final String toString() {
        return "PhotoItemViewModel_{photoUrl_String="
                + this.photoUrl
                + ", thumbnailUrl_String="
                + this.thumbnailUrl
                + ", photoType_Photo="
                + this.photoType
                + ", itemSelected_Boolean="
                + this.itemSelected
                + ", clickListener_OnClickListener="
                + this.clickListener
                + "}"
                + super.toString();
    }
}
