/*
 * Builds an image overlay by inflating the sticker layout into itself and checking that each
 * required child view exists. It then wraps those views in a binding and turns on the shared
 * gesture and close handling. The image shown is the binding's image view. getBitmap returns the
 * public bitmap field as last assigned, which is null until then.
 */
package app.editor.graphic;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.appevents.ViewLookup;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.layer.SnapBoundaryView;

import viewbinding.ColorPickerBinding;

public final class ImageGraphicView extends BaseGraphicView {
    public final ColorPickerBinding binding;
    public Bitmap bitmap;

    public ImageGraphicView(final Context context) {
        super(context, null, 0);
        this.setInitialBitmapScale(1.0f);
        LayoutInflater.from(context).inflate(R.layout.snap_graphic_sticker, this);
        // missingId always holds the id being checked, so when a lookup fails the exception below
        // names that first missing view; for example, an absent resize handle leaves it at
        // ic_resize.
        int missingId = R.id.boundaryContainer;
        FrameLayout boundaryContainer = (FrameLayout) ViewLookup.findChildById(R.id.boundaryContainer, this);
        if (boundaryContainer != null) {
            missingId = R.id.ic_close;
            ImageView closeIcon = (ImageView) ViewLookup.findChildById(R.id.ic_close, this);
            if (closeIcon != null) {
                missingId = R.id.ic_resize;
                ImageView resizeIcon = (ImageView) ViewLookup.findChildById(R.id.ic_resize, this);
                if (resizeIcon != null) {
                    missingId = R.id.ic_rotate;
                    ImageView rotateIcon = (ImageView) ViewLookup.findChildById(R.id.ic_rotate, this);
                    if (rotateIcon != null) {
                        missingId = com.karumi.dexter.R.id.image;
                        ImageView image = (ImageView) ViewLookup.findChildById(com.karumi.dexter.R.id.image, this);
                        if (image != null) {
                            missingId = R.id.imageContainer;
                            FrameLayout imageContainer = (FrameLayout) ViewLookup.findChildById(R.id.imageContainer, this);
                            if (imageContainer != null) {
                                missingId = R.id.view_bounding;
                                SnapBoundaryView boundingView = (SnapBoundaryView) ViewLookup.findChildById(R.id.view_bounding, this);
                                if (boundingView != null) {
                                    // Reached only when all seven views exist; the listeners are
                                    // set after this because setupListeners looks the handles up
                                    // by id.
                                    this.binding = new ColorPickerBinding(this, boundaryContainer, closeIcon, resizeIcon, rotateIcon, image, imageContainer, boundingView, 5);
                                    this.setupListeners();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message, and it throws
        // its own exception if the id is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
    }

    @Override
    public ImageView getObjectView() {
        ImageView imageView = (ImageView) this.binding.image;
        return imageView;
    }

    @Override
    public Bitmap getBitmap() {
        return this.bitmap;
    }
}
