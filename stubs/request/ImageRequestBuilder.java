// Bridge: request.ImageRequestBuilder stands for coil.request.ImageRequest.Builder (the app builds it itself); data, listener
// (the request's target) and diskCachePolicy are the fields the callers set, and the methods hand on to the real builder.
package request;

import android.content.Context;
import android.widget.ImageView;

import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.target.Target;

public final class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    /** data */
    public Object data;
    /** target (set by the callers as listener) */
    public Target listener;
    /** diskCachePolicy, when set */
    public CachePolicy diskCachePolicy;

    public ImageRequestBuilder(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    /** target(imageView) */
    public ImageRequestBuilder target(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    /** placeholder(drawableResId) */
    public ImageRequestBuilder placeholder(int drawableResId) {
        builder.placeholder(drawableResId);
        return this;
    }

    /** allowHardware(false): the loaded bitmap's pixels are read afterwards (the sky's average color). */
    public ImageRequestBuilder configure() {
        builder.allowHardware(false);
        return this;
    }

    /** build() */
    public ImageRequest build() {
        builder.data(data);
        if (listener != null) {
            builder.target(listener);
        }
        if (diskCachePolicy != null) {
            builder.diskCachePolicy(diskCachePolicy);
        }
        return builder.build();
    }
}
