// Bridge: x8.i_2 stands for coil.request.ImageRequest.Builder (the app builds it itself); c, d and e are the
// data, target and listener the callers set, and the methods hand on to the real builder.
package x8;

import android.content.Context;
import android.widget.ImageView;
import coil.request.ImageRequest;
import coil.target.Target;

public final class i_2 {
    private final ImageRequest.Builder builder;
    /** data */
    public Object c;
    /** target */
    public Target d;
    /** listener */
    public ImageRequest.Listener e;
    /** allowHardware, when set */
    public Boolean r;
    /** memoryCachePolicy, when set */
    public coil.request.CachePolicy v;

    public i_2(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    /** build() */
    public ImageRequest a() {
        builder.data(c);
        if (d != null) {
            builder.target(d);
        }
        if (e != null) {
            builder.listener(e);
        }
        if (r != null) {
            builder.allowHardware(r);
        }
        if (v != null) {
            builder.memoryCachePolicy(v);
        }
        return builder.build();
    }

    /** crossfade(true) */
    public i_2 b() {
        builder.crossfade(true);
        return this;
    }

    /** error(drawableResId) */
    public i_2 d(int drawableResId) {
        builder.error(drawableResId);
        return this;
    }

    /** placeholder(drawableResId) */
    public i_2 e(int drawableResId) {
        builder.placeholder(drawableResId);
        return this;
    }

    /** allowHardware(false): the bitmap is read back in software. */
    public i_2 f() {
        builder.allowHardware(false);
        return this;
    }

    /** target(imageView) */
    public i_2 g(ImageView imageView) {
        d = new coil.target.ImageViewTarget(imageView);
        return this;
    }
}
