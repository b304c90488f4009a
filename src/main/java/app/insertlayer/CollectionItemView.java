/*
 * ConstraintLayout tile that inflates its layout, finds a pro marker image and a shapeable image,
 * and wraps them in a GraphicMenuBinding. It then stores the url, pro flag and click listener that
 * CollectionItemModel pushes in and later reads back when it binds.
 */
package app.insertlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.compose.animation.Wanr.pniI;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.GraphicMenuBinding;

import ixvelio.app.remove.R;

public final class CollectionItemView extends ConstraintLayout {
    public final GraphicMenuBinding binding;
    public OnClickListener clickListener;
    public boolean requirePro;
    public String url;

    public CollectionItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_collection_item_view, this);
        // id starts as the marker's id and switches to the image's id only once the marker is
        // found, so the exception names the child that was actually missing.
        int id = R.id.im_pro;
        ImageView imPro = (ImageView) ViewBindings.findChildViewById(this, id);
        if (imPro != null) {
            int imageId = com.karumi.dexter.R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(this, imageId);
            if (image != null) {
                binding = new GraphicMenuBinding(this, imPro, image);
                return;
            }
            id = imageId;
        }
        // Reached only when a lookup returned null; the message gives that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    public final boolean getRequirePro() {
        return requirePro;
    }

    public final void setRequirePro(boolean z) {
        requirePro = z;
    }

    public final String getUrl() {
        // url is required: reading it before setUrl throws instead of returning null.
        String str = url;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("url");
        throw null;
    }

    /**
     * The argument goes through the Intrinsics.checkNotNullParameter check before it is stored.
     */
    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, pniI.cUBIEOxds);
        url = str;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }
}
