/*
 * Draws two bitmaps into one new ARGB_8888 bitmap that has the size of
 * CropStateObserver.getBitmap(). It runs as a two-argument suspend lambda whose body finishes
 * without suspending. create copies the owner and both bitmaps into a fresh instance, and invoke
 * runs that copy. invokeSuspend draws $overlay first and the resized $target over it, and it
 * returns null if anything in the body throws.
 */
package app.remove.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.AppLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ComposeBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $overlay;
    public final Bitmap $target;
    public final ServiceDependencies owner;

    /**
     * srcBitmap is stored as $target, the layer that is resized and drawn on top. maskBitmap is
     * stored as $overlay, the bottom layer.
     */
    public ComposeBitmapCoroutine(ServiceDependencies editorHelper, Bitmap srcBitmap, Bitmap maskBitmap, Continuation continuation) {
        super(2, continuation);
        this.owner = editorHelper;
        this.$target = srcBitmap;
        this.$overlay = maskBitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComposeBitmapCoroutine(this.owner, this.$target, this.$overlay, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComposeBitmapCoroutine) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.RuntimeHelpers.throwOnFailure(obj);
        try {
            // Reading preferences throws if it is null, and the outer catch turns that into a null
            // result.
            this.owner.preferences.getClass();
            Bitmap mainCurrentImage = CropStateObserver.getBitmap();
            Bitmap target = this.$target;
            Bitmap scaledBitmap = null;
            try {
                // Scaling to the current image's size makes the top layer cover the whole output.
                // For example, a 540x960 target becomes 1080x1920 over a 1080x1920 image. A
                // failure here is only logged and drops the top layer.
                scaledBitmap = Bitmap.createScaledBitmap(target, mainCurrentImage.getWidth(), mainCurrentImage.getHeight(), true);
            } catch (Exception e) {
                AppLogger.INSTANCE.logException(e);
            }
            Bitmap output = Bitmap.createBitmap(mainCurrentImage.getWidth(), mainCurrentImage.getHeight(), Bitmap.Config.ARGB_8888);
            // $overlay is not resized. It is placed at the origin, so a larger one is clipped by
            // the canvas and a smaller one leaves transparent pixels.
            Bitmap secondImage = this.$overlay;
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            // second image underneath, scaled target drawn on top when scaling succeeded
            canvas.drawBitmap(secondImage, 0.0f, 0.0f, paint);
             if(scaledBitmap != null)
                    canvas.drawBitmap(scaledBitmap, 0.0f, 0.0f, paint);

            return output;
        } catch (Exception e2) {
            // Any exception, including a null current image, gives null rather than a partial
            // bitmap.
            return null;
        }
    }
}
