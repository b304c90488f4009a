/*
 * Immutable value holding a failed load's drawable, request and throwable, exposing the first two
 * through ImageResult's getters; equals and hashCode cover all three fields in the same order.
 */
package app.imageloader.request;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends ImageResult
{
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(final Drawable drawable, final ImageRequest request, final Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ErrorResult) {
            final ErrorResult errorResult = (ErrorResult)o;
            // Intrinsics.areEqual accepts nulls, so two results with null drawables and equal
            // requests and throwables compare equal.
            if (Intrinsics.areEqual(this.drawable, errorResult.drawable) && Intrinsics.areEqual(this.request, errorResult.request) && Intrinsics.areEqual(this.throwable, errorResult.throwable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null drawable counts as 0, matching Intrinsics.areEqual treating two nulls as equal in equals.
        final Drawable drawable = this.drawable;
        int hashCode;
        if (drawable == null) {
            hashCode = 0;
        }
        else {
            hashCode = drawable.hashCode();
        }
        // request and throwable are called directly, so both must be non-null or
        // NullPointerException is thrown; e.g. drawable null, request hash 1, throwable hash 2
        // gives (0*31+1)*31+2 = 33.
        return this.throwable.hashCode() + (this.request.hashCode() + hashCode * 31) * 31;
    }
}
