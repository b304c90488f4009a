// Made-up name: request.ImageOptions stands for com.bumptech.glide.request.RequestOptions; cacheStrategy hands on to diskCacheStrategy.
package request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions extends RequestOptions {
    /** diskCacheStrategy(strategy) */
    public RequestOptions cacheStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }
}
