/*
 * Coroutine body that cuts one bitmap with another: the result keeps alpha's pixels, scaled by the
 * mask's transparency. It never suspends and returns null if any step throws.
 */
package app.remove.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BitmapMasker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap alpha;
    public final Bitmap masks;

    public BitmapMasker(Bitmap bitmap, Bitmap bitmap2, Continuation continuation) {
        super(2, continuation);
        this.alpha = bitmap;
        this.masks = bitmap2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapMasker(this.alpha, this.masks, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BitmapMasker) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The result takes alpha's size, and the mask is drawn at the origin, so any part of a
            // larger mask past alpha's edges is cropped.
            Bitmap result = Bitmap.createBitmap(this.alpha.getWidth(), this.alpha.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap bitmap = this.masks;
            Canvas canvas = new Canvas(result);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint paint = new Paint(1);
            canvas.drawBitmap(this.alpha, 0.0f, 0.0f, paint);
            // DST_IN keeps the pixels already drawn, scaled by the mask's alpha, and ignores the
            // mask's colour. An opaque mask pixel keeps the source, a transparent one clears it,
            // and 50% alpha halves it. The source must be drawn first for this to work.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            return result;
        } catch (Exception unused) {
            return null;
        }
    }
}
