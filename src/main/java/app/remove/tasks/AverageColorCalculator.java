/*
 * Computes an average colour of a bitmap as a coroutine body that never suspends. It copies the
 * source to ARGB_8888, reads all pixels, sums red, green and blue over a sample of them and
 * returns the opaque mean as a boxed Integer. create builds a fresh instance bound to a new
 * continuation with the same bitmap and step, and invoke runs it at once.
 */
package app.remove.tasks;

import android.graphics.Bitmap;
import android.graphics.Color;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AverageColorCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $source;
    public final int $step;

    public AverageColorCalculator(Bitmap bitmap, int step, Continuation continuation) {
        super(2, continuation);
        this.$source = bitmap;
        this.$step = step;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AverageColorCalculator(this.$source, this.$step, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AverageColorCalculator) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Working on a copy lets it be recycled afterwards without touching the caller's bitmap.
        Bitmap copy = this.$source.copy(Bitmap.Config.ARGB_8888, false);
        int height = copy.getHeight();
        int width = copy.getWidth();
        int[] pixels = new int[(height * width)];
        // Pixels land row by row with stride width, at index y*width+x. With width 4, height 2 and
        // step 3, the loop reads indices 0, 3 and 6, so sampled is 3.
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        int pixelCount = pixels.length;
        int index = 0;
        int red = 0;
        int green = 0;
        int blue = 0;
        int sampled = 0;
        // averages every $step-th pixel
        while (index < pixelCount) {
            int pixel = pixels[index];
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
            index += this.$step;
            sampled++;
        }
        copy.recycle();
        // Integer division truncates each channel, and alpha is ignored, so the result is always
        // opaque.
        return new Integer(Color.rgb(red / sampled, green / sampled, blue / sampled));
    }
}
