// Made-up name: cache.CacheStrategyHolder holds the com.bumptech.glide DiskCacheStrategy the detected-object thumbnails load with: NONE, as Glide does for in-memory bitmaps.
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategyHolder {
    public static final DiskCacheStrategy STRATEGY = DiskCacheStrategy.NONE;

    private CacheStrategyHolder() {
    }
}
