/*
 * Puts a bitmap on a solid colour background as a coroutine body that never suspends. A new
 * ARGB_8888 bitmap of the source's size is filled with the parsed colour at the given opacity,
 * then the source is drawn over it at full opacity. It returns the new bitmap, or logs the
 * exception and returns null, for example when colorHex is not a colour Color.parseColor accepts.
 */
package app.remove.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

public final class ColorOverlayRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $source;
    public final String $colorHex;
    public final float $opacity;

    public ColorOverlayRenderer(Bitmap bitmap, String colorHex, float opacity, Continuation continuation) {
        super(2, continuation);
        this.$source = bitmap;
        this.$colorHex = colorHex;
        this.$opacity = opacity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ColorOverlayRenderer bitmapCompositeWorker = ColorOverlayRenderer.this;
        return new ColorOverlayRenderer(bitmapCompositeWorker.$source, bitmapCompositeWorker.$colorHex, bitmapCompositeWorker.$opacity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ColorOverlayRenderer) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            Bitmap mutableResult = Bitmap.createBitmap(ColorOverlayRenderer.this.$source.getWidth(), ColorOverlayRenderer.this.$source.getHeight(), Bitmap.Config.ARGB_8888);
            String colorHex = ColorOverlayRenderer.this.$colorHex;
            float opacity = ColorOverlayRenderer.this.$opacity;
            Canvas canvas = new Canvas(mutableResult);
            Paint paint = new Paint(1);
            paint.setColor(Color.parseColor(colorHex));
            // opacity is a percentage; a transparent color keeps alpha 0
            if (paint.getColor() != 0) {
                paint.setAlpha((int) ((opacity / 100.0f) * ((float) 255)));
            }
            canvas.drawRect(0.0f, 0.0f, (float) mutableResult.getWidth(), (float) mutableResult.getHeight(), paint);
            // Without this reset the source would be drawn at the background's opacity, since the
            // paint's alpha also scales bitmaps; the source's transparent areas let the background
            // show.
            paint.setAlpha(255);
            canvas.drawBitmap(ColorOverlayRenderer.this.$source, 0.0f, 0.0f, paint);
            return mutableResult;
        } catch (Exception e) {
            AppLogger.INSTANCE.logException(e);
            return null;
        }
    }
}
