/*
 * Crops a bitmap to a rectangle as a coroutine body that never suspends, returning the cropped
 * bitmap or null when the crop fails. create and invoke rebuild the lambda with the same source
 * and rectangle and run it at once.
 */
package app.remove.tasks;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BitmapCropper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $source;
    public final Rect $region;

    public BitmapCropper(Bitmap bitmap, Rect rect, Continuation continuation) {
        super(2, continuation);
        this.$source = bitmap;
        this.$region = rect;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BitmapCropper bitmapCropper = BitmapCropper.this;
        return new BitmapCropper(bitmapCropper.$source, bitmapCropper.$region, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BitmapCropper) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Rect region = this.$region;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // Rect(10, 20, 110, 70) yields a 100 by 50 bitmap starting at (10, 20). A region
            // reaching outside the source, or with zero width or height, makes createBitmap throw,
            // which ends in null. When the region covers an immutable source whole, the source
            // itself may come back.
            return Bitmap.createBitmap(this.$source, region.left, region.top, region.width(), region.height());
        } catch (Exception e) {
            return null;
        }
    }
}
