/*
 * A card view for one photo thumbnail, built like the color swatch card but from its own layout
 * and dimensions. The constructor inflates photo_item_view and binds the image view and two
 * selection views into a ColorItemBinding. The fields hold the photo and thumbnail URLs, the photo
 * background, the selection flag and the click listener. PhotoItemViewModel stores these and its
 * bind step then reads them back, so they must be set before that bind runs.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.ColorItemBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;

public final class PhotoItemView extends CardView {
    public final ColorItemBinding binding;
    /**
     * Read only when the model binds; changing it afterwards does not update the highlight by
     * itself.
     */
    public boolean itemSelected;
    public String photoUrl;
    public String thumbnailUrl;
    public PhotoBackground2 photoType;
    public OnClickListener clickListener;

    public PhotoItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this card as the root attaches the layout's children to the card, so the
        // lookups below search the card itself.
        LayoutInflater.from(context).inflate(R.layout.photo_item_view, this);

        // i follows the lookup in progress, so a missing child is reported by its own resource
        // name; for example, selected_bg1 is named when only the image view was found.
        int i = R.id.image_view;
        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.image_view);
        if (shapeableImageView != null) {
            i = R.id.selected_bg1;
            View selectedBgOne = androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selected_bg1);
            if (selectedBgOne != null) {
                i = R.id.selected_bg2;
                View selectedBgTwo = androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.selected_bg2);
                if (selectedBgTwo != null) {
                    this.binding = new ColorItemBinding(this, shapeableImageView, selectedBgOne, selectedBgTwo);

                    // Elevation and corner radius come from dimension resources converted to whole
                    // pixels.
                    setCardElevation(getResources().getDimensionPixelSize(R.dimen.elevation_banner));
                    setRadius(getResources().getDimensionPixelSize(R.dimen.radius_6dp));
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    public final OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Like the two URL getters, throws an uninitialized-property exception if its setter has not
     * run, rather than returning null.
     */
    public final PhotoBackground2 getPhotoType() {
        PhotoBackground2 photo = this.photoType;
        if (photo != null) {
            return photo;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("photoType");
        throw null;
    }

    public final String getPhotoUrl() {
        String photoUrl = this.photoUrl;
        if (photoUrl != null) {
            return photoUrl;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("photoUrl");
        throw null;
    }

    public final String getThumbnailUrl() {
        String thumbnailUrl = this.thumbnailUrl;
        if (thumbnailUrl != null) {
            return thumbnailUrl;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("thumbnailUrl");
        throw null;
    }

    public final void setClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }

    public final void setPhotoType(PhotoBackground2 photoBackground2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoBackground2, "<set-?>");
        this.photoType = photoBackground2;
    }

    /**
     * The setters reject null with an exception, so an unset value can only show up as the
     * getter's uninitialized error.
     */
    public final void setPhotoUrl(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.photoUrl = str;
    }

    public final void setThumbnailUrl(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.thumbnailUrl = str;
    }
}
