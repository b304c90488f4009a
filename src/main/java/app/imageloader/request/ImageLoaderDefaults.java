/*
 * Immutable bundle of fifteen loader-wide settings: four a0_2 dispatchers, a b9.e_2 size resolver,
 * a coil.size.Precision named scale, a bitmap config, two boolean flags, three drawables and three
 * cache policies. copy builds a new instance field by field, taking each value either from an
 * existing instance or from an argument according to a bit mask. equals and hashCode both walk all
 * fifteen fields in declaration order.
 */
package app.imageloader.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import md.a_2;

import to.a0_2;

public final class ImageLoaderDefaults
{
    public final a0_2 interceptorDispatcher;
    public final a0_2 fetchDispatcher;
    public final a0_2 decodeDispatcher;
    public final a0_2 transitionDispatcher;
    public final b9.e_2 sizeResolver;
    public final coil.size.Precision scale;
    public final Bitmap.Config bitmapConfig;
    /**
     * Primitive booleans, unlike the boxed flags in NullableRequestOptions, so an unset bit in
     * copy yields false rather than null.
     */
    public final boolean allowHardware;
    public final boolean allowRgb565;
    /**
     * The three drawables are the only object fields hashCode treats as nullable; each contributes
     * 0 when null.
     */
    public final Drawable placeholder;
    public final Drawable error;
    public final Drawable fallback;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    public ImageLoaderDefaults(final a0_2 interceptorDispatcher, final a0_2 fetchDispatcher, final a0_2 decodeDispatcher, final a0_2 transitionDispatcher, final b9.e_2 sizeResolver, final coil.size.Precision scale, final Bitmap.Config bitmapConfig, final boolean allowHardware, final boolean allowRgb565, final Drawable placeholder, final Drawable error, final Drawable fallback, final CachePolicy memoryCachePolicy, final CachePolicy diskCachePolicy, final CachePolicy networkCachePolicy) {
        this.interceptorDispatcher = interceptorDispatcher;
        this.fetchDispatcher = fetchDispatcher;
        this.decodeDispatcher = decodeDispatcher;
        this.transitionDispatcher = transitionDispatcher;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    // A set bit in the mask takes the value from the given defaults; otherwise the passed value (or null/false) is used.
    public static ImageLoaderDefaults copy(final ImageLoaderDefaults defaults, final b9.e_2 sizeResolver, final Drawable placeholder, final CachePolicy diskCachePolicy, final int mask) {
        // Bits follow field declaration order, from 0x1 for interceptorDispatcher up to 0x4000 for
        // networkCachePolicy. Only sizeResolver (0x10), placeholder (0x200) and diskCachePolicy
        // (0x2000) fall back to arguments; the other twelve become null or false. Example: mask
        // 0x210 takes sizeResolver and placeholder from defaults, uses the diskCachePolicy
        // argument and leaves everything else null or false; mask 0x7FFF copies every field of
        // defaults.
        return new ImageLoaderDefaults((mask & 0x1) != 0x0 ? defaults.interceptorDispatcher : null, (mask & 0x2) != 0x0 ? defaults.fetchDispatcher : null, (mask & 0x4) != 0x0 ? defaults.decodeDispatcher : null, (mask & 0x8) != 0x0 ? defaults.transitionDispatcher : null, (mask & 0x10) != 0x0 ? defaults.sizeResolver : sizeResolver, (mask & 0x20) != 0x0 ? defaults.scale : null, (mask & 0x40) != 0x0 ? defaults.bitmapConfig : null, (mask & 0x80) != 0x0 ? defaults.allowHardware : false, (mask & 0x100) != 0x0 ? defaults.allowRgb565 : false, (mask & 0x200) != 0x0 ? defaults.placeholder : placeholder, (mask & 0x400) != 0x0 ? defaults.error : null, (mask & 0x800) != 0x0 ? defaults.fallback : null, (mask & 0x1000) != 0x0 ? defaults.memoryCachePolicy : null, (mask & 0x2000) != 0x0 ? defaults.diskCachePolicy : diskCachePolicy, (mask & 0x4000) != 0x0 ? defaults.networkCachePolicy : null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof here acts as an exact type check.
        if (o instanceof ImageLoaderDefaults) {
            final ImageLoaderDefaults imageLoaderDefaults = (ImageLoaderDefaults)o;
            // scale, bitmapConfig and the three cache policies compare by reference; the other
            // object fields go through Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.interceptorDispatcher, imageLoaderDefaults.interceptorDispatcher) && Intrinsics.areEqual(this.fetchDispatcher, imageLoaderDefaults.fetchDispatcher) && Intrinsics.areEqual(this.decodeDispatcher, imageLoaderDefaults.decodeDispatcher) && Intrinsics.areEqual(this.transitionDispatcher, imageLoaderDefaults.transitionDispatcher) && Intrinsics.areEqual(this.sizeResolver, imageLoaderDefaults.sizeResolver) && this.scale == imageLoaderDefaults.scale && this.bitmapConfig == imageLoaderDefaults.bitmapConfig && this.allowHardware == imageLoaderDefaults.allowHardware && this.allowRgb565 == imageLoaderDefaults.allowRgb565 && Intrinsics.areEqual(this.placeholder, imageLoaderDefaults.placeholder) && Intrinsics.areEqual(this.error, imageLoaderDefaults.error) && Intrinsics.areEqual(this.fallback, imageLoaderDefaults.fallback) && this.memoryCachePolicy == imageLoaderDefaults.memoryCachePolicy && this.diskCachePolicy == imageLoaderDefaults.diskCachePolicy && this.networkCachePolicy == imageLoaderDefaults.networkCachePolicy) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain over fields in declaration order; the four dispatchers,
        // sizeResolver, scale, bitmapConfig and the three cache policies are called directly, so
        // all ten must be non-null for hashCode to return.
        int hashCode = this.interceptorDispatcher.hashCode();
        final int hashCode2 = this.fetchDispatcher.hashCode();
        final int hashCode3 = this.decodeDispatcher.hashCode();
        final int hashCode4 = this.transitionDispatcher.hashCode();
        final int hashCode5 = this.sizeResolver.hashCode();
        final int hashCode6 = this.scale.hashCode();
        final int hashCode7 = this.bitmapConfig.hashCode();
        // The running total through bitmapConfig is passed to a_2.m together with allowHardware
        // and 31, and that result is passed again with allowRgb565 before the drawables join the
        // chain.
        final int m = a_2.m(this.allowHardware, (hashCode7 + (hashCode6 + (hashCode5 + (hashCode4 + (hashCode3 + (hashCode2 + hashCode * 31) * 31) * 31) * 31) * 31) * 31) * 31, 31);
        final int m2 = a_2.m(this.allowRgb565, m, 31);
        final Drawable placeholder = this.placeholder;
        // n starts at 0 and keeps that value when fallback is null, so it doubles as fallback's
        // hash.
        int n = 0;
        int hashCode8;
        if (placeholder != null) {
            hashCode8 = placeholder.hashCode();
        }
        else {
            hashCode8 = 0;
        }
        final Drawable error = this.error;
        int hashCode9;
        if (error != null) {
            hashCode9 = error.hashCode();
        }
        else {
            hashCode9 = 0;
        }
        final Drawable fallback = this.fallback;
        if (fallback != null) {
            n = fallback.hashCode();
        }
        // hashCode is reused here for memoryCachePolicy; its earlier value has already gone into
        // m.
        hashCode = this.memoryCachePolicy.hashCode();
        final int hashCode10 = this.diskCachePolicy.hashCode();
        // Each step adds the next hash and multiplies by 31, with networkCachePolicy added last
        // unmultiplied; with m2 = 1 and every later hash 0, the result is 31^5 = 28,629,151.
        return this.networkCachePolicy.hashCode() + (hashCode10 + (hashCode + ((n + (hashCode9 + (hashCode8 + m2) * 31) * 31) * 31) * 31) * 31) * 31;
    }
}
