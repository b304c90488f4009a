/*
 * Immutable set of fifteen per-request options, any of which may be null, covering lifecycle,
 * sizing, four a0_2 dispatchers, bitmap settings and three cache policies. The two flags are boxed
 * Boolean, so each has three states: true, false or null. equals compares every field, and
 * hashCode folds the fields in declaration order with a factor of 31, counting null as 0, so it
 * never calls a method on a null field.
 */
package app.imageloader.request;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import to.a0_2;

public final class NullableRequestOptions
{
    /**
     * May be null; Intrinsics.areEqual in equals treats two null lifecycles as a match.
     */
    public final Lifecycle lifecycle;
    public final coil.size.SizeResolver sizeResolver;
    public final coil.size.Scale scale;
    public final a0_2 interceptorDispatcher;
    public final a0_2 fetchDispatcher;
    public final a0_2 decodeDispatcher;
    public final a0_2 transitionDispatcher;
    /**
     * Typed b9.e_2, the same type ImageLoaderDefaults stores in sizeResolver.
     */
    public final b9.e_2 memoryCacheKey;
    /**
     * Typed coil.size.Precision, the same type ImageLoaderDefaults stores in scale.
     */
    public final coil.size.Precision diskCache;
    public final Bitmap.Config bitmapConfig;
    /**
     * Boxed so null stays distinct from false; equals uses Intrinsics.areEqual, so two separate
     * true Boolean objects still match.
     */
    public final Boolean allowHardware;
    public final Boolean allowRgb565;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * Stores every argument as given with no checks; null is accepted for all fifteen.
     */
    public NullableRequestOptions(final Lifecycle lifecycle, final coil.size.SizeResolver sizeResolver, final coil.size.Scale scale, final a0_2 interceptorDispatcher, final a0_2 fetchDispatcher, final a0_2 decodeDispatcher, final a0_2 transitionDispatcher, final b9.e_2 memoryCacheKey, final coil.size.Precision diskCache, final Bitmap.Config bitmapConfig, final Boolean allowHardware, final Boolean allowRgb565, final CachePolicy memoryCachePolicy, final CachePolicy diskCachePolicy, final CachePolicy networkCachePolicy) {
        this.lifecycle = lifecycle;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.interceptorDispatcher = interceptorDispatcher;
        this.fetchDispatcher = fetchDispatcher;
        this.decodeDispatcher = decodeDispatcher;
        this.transitionDispatcher = transitionDispatcher;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCache = diskCache;
        this.bitmapConfig = bitmapConfig;
        // Kept boxed; nothing in this class unboxes them, so a null flag never raises an exception
        // here.
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity skips the fifteen field comparisons.
        if (this == o) {
            return true;
        }
        // The class is final, so this matches only NullableRequestOptions itself.
        if (o instanceof NullableRequestOptions) {
            final NullableRequestOptions nullableRequestOptions = (NullableRequestOptions)o;
            // scale, diskCache, bitmapConfig and the cache policies compare by reference; the
            // other fields go through Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.lifecycle, nullableRequestOptions.lifecycle) && Intrinsics.areEqual(this.sizeResolver, nullableRequestOptions.sizeResolver) && this.scale == nullableRequestOptions.scale && Intrinsics.areEqual(this.interceptorDispatcher, nullableRequestOptions.interceptorDispatcher) && Intrinsics.areEqual(this.fetchDispatcher, nullableRequestOptions.fetchDispatcher) && Intrinsics.areEqual(this.decodeDispatcher, nullableRequestOptions.decodeDispatcher) && Intrinsics.areEqual(this.transitionDispatcher, nullableRequestOptions.transitionDispatcher) && Intrinsics.areEqual(this.memoryCacheKey, nullableRequestOptions.memoryCacheKey) && this.diskCache == nullableRequestOptions.diskCache && this.bitmapConfig == nullableRequestOptions.bitmapConfig && Intrinsics.areEqual(this.allowHardware, nullableRequestOptions.allowHardware) && Intrinsics.areEqual(this.allowRgb565, nullableRequestOptions.allowRgb565) && this.memoryCachePolicy == nullableRequestOptions.memoryCachePolicy && this.diskCachePolicy == nullableRequestOptions.diskCachePolicy && this.networkCachePolicy == nullableRequestOptions.networkCachePolicy) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash goes into its own local, 0 for null, before the single combining
        // expression at the end.
        Lifecycle lifecycle = this.lifecycle;
        // n stays 0 unless networkCachePolicy is set, so it serves as that field's null hash.
        int n = 0;
        int hashCode;
        if (lifecycle == null) {
            hashCode = 0;
        }
        else {
            hashCode = lifecycle.hashCode();
        }
        final coil.size.SizeResolver sizeResolver = this.sizeResolver;
        int hashCode2;
        if (sizeResolver == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = sizeResolver.hashCode();
        }
        final coil.size.Scale scale = this.scale;
        int hashCode3;
        if (scale == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = scale.hashCode();
        }
        final a0_2 interceptorDispatcher = this.interceptorDispatcher;
        int hashCode4;
        if (interceptorDispatcher == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = interceptorDispatcher.hashCode();
        }
        final a0_2 fetchDispatcher = this.fetchDispatcher;
        int hashCode5;
        if (fetchDispatcher == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = fetchDispatcher.hashCode();
        }
        final a0_2 decodeDispatcher = this.decodeDispatcher;
        int hashCode6;
        if (decodeDispatcher == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = decodeDispatcher.hashCode();
        }
        final a0_2 transitionDispatcher = this.transitionDispatcher;
        int hashCode7;
        if (transitionDispatcher == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = transitionDispatcher.hashCode();
        }
        // memoryCacheKey relies on b9.e_2's own hashCode agreeing with its equals, so values that
        // Intrinsics.areEqual matches also hash alike.
        final b9.e_2 memoryCacheKey = this.memoryCacheKey;
        int hashCode8;
        if (memoryCacheKey == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = memoryCacheKey.hashCode();
        }
        final coil.size.Precision diskCache = this.diskCache;
        int hashCode9;
        if (diskCache == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = diskCache.hashCode();
        }
        // Bitmap.Config is an enum, so a given constant hashes the same throughout one run.
        final Bitmap.Config bitmapConfig = this.bitmapConfig;
        int hashCode10;
        if (bitmapConfig == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = bitmapConfig.hashCode();
        }
        // Boolean.hashCode is 1231 for true and 1237 for false, so the three states of each flag
        // hash to 1231, 1237 or 0.
        final Boolean allowHardware = this.allowHardware;
        int hashCode11;
        if (allowHardware == null) {
            hashCode11 = 0;
        }
        else {
            hashCode11 = allowHardware.hashCode();
        }
        final Boolean allowRgb565 = this.allowRgb565;
        int hashCode12;
        if (allowRgb565 == null) {
            hashCode12 = 0;
        }
        else {
            hashCode12 = allowRgb565.hashCode();
        }
        // Cache policies compare by reference in equals, so equal policies are the same object and
        // share a hash.
        final CachePolicy memoryCachePolicy = this.memoryCachePolicy;
        int hashCode13;
        if (memoryCachePolicy == null) {
            hashCode13 = 0;
        }
        else {
            hashCode13 = memoryCachePolicy.hashCode();
        }
        final CachePolicy diskCachePolicy = this.diskCachePolicy;
        int hashCode14;
        if (diskCachePolicy == null) {
            hashCode14 = 0;
        }
        else {
            hashCode14 = diskCachePolicy.hashCode();
        }
        final CachePolicy networkCachePolicy = this.networkCachePolicy;
        if (networkCachePolicy != null) {
            n = networkCachePolicy.hashCode();
        }
        // Fields fold as h = h*31 + next from lifecycle to networkCachePolicy, with int overflow
        // wrapping. Example: all fields null gives 0; only allowRgb565 = true gives 1231 * 31^3 =
        // 36,672,721, since three fields follow it.
        return n + (hashCode14 + (hashCode13 + (hashCode12 + (hashCode11 + (hashCode10 + (hashCode9 + (hashCode8 + (hashCode7 + (hashCode6 + (hashCode5 + (hashCode4 + (hashCode3 + (hashCode2 + hashCode * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }
}
