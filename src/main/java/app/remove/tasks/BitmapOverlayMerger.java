/*
 * Pastes an overlay bitmap into a rectangle of a base bitmap as a coroutine body that never
 * suspends. Both are drawn onto a new ARGB_8888 bitmap the size of the base, so the inputs are
 * only read. It returns the merged bitmap, or null if any step throws.
 */
package app.remove.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BitmapOverlayMerger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $base;
    public final Bitmap $overlay;
    public final Rect $region;

    public BitmapOverlayMerger(Bitmap bitmap, Bitmap bitmap2, Rect rect, Continuation continuation) {
        super(2, continuation);
        this.$base = bitmap;
        this.$overlay = bitmap2;
        this.$region = rect;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BitmapOverlayMerger bitmapOverlayMerger = BitmapOverlayMerger.this;
        return new BitmapOverlayMerger(bitmapOverlayMerger.$base, bitmapOverlayMerger.$overlay, bitmapOverlayMerger.$region, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BitmapOverlayMerger) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            Bitmap mutableResult = Bitmap.createBitmap(BitmapOverlayMerger.this.$base.getWidth(), BitmapOverlayMerger.this.$base.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap overlay = BitmapOverlayMerger.this.$overlay;
            Rect region = BitmapOverlayMerger.this.$region;
            Canvas canvas = new Canvas(mutableResult);
            // Flag 1 turns on anti-aliasing for this paint.
            Paint paint = new Paint(1);
            // The base must be drawn first so that pixels outside the region keep the base image
            // instead of staying transparent.
            canvas.drawBitmap(BitmapOverlayMerger.this.$base, 0.0f, 0.0f, paint);
            // the overlay replaces the base pixels inside the region
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            // A null source rect takes the whole overlay and scales it to fit the region, so a 50
            // by 50 overlay in Rect(0, 0, 100, 100) is drawn at twice its size. Under SRC its
            // transparent pixels stay transparent rather than showing the base.
            canvas.drawBitmap(overlay, null, region, paint);
            return mutableResult;
        } catch (Exception e) {
            return null;
        }
    }
}
