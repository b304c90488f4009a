/*
 * Grows the non-transparent area of a bitmap by repeatedly drawing shifted copies of it onto
 * itself, as a coroutine body that finishes without suspending. create builds a fresh instance
 * with the same source and radius, and invoke runs that instance straight through invokeSuspend.
 * The result is a new mutable bitmap, and the source bitmap is only read.
 */
package app.remove.state;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import uu.LayerRenderer;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BitmapDilateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $source;
    public final int $radius;

    public BitmapDilateCoroutine(Bitmap bitmap, int i, Continuation continuation) {
        super(2, continuation);
        this.$source = bitmap;
        this.$radius = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapDilateCoroutine(this.$source, this.$radius, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapDilateCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.$source;
        // A bitmap's config can be null, and ARGB_8888 is used then so copy gets a definite
        // format. The true flag makes the copy mutable so a Canvas can draw into it.
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap bitmapCopy = bitmap.copy(config, true);
        Canvas canvas = new Canvas(bitmapCopy);
        // Paint flag 1 turns on anti-aliasing.
        Paint paint = new Paint(1);
        int i = this.$radius;
        int size = 2;
        // Each pass grows the drawn area by one pixel; diagonal neighbours are added on selected passes.
        for (int i2 = 1; i2 < i + 1; i2++) {
            Bitmap.Config config2 = bitmapCopy.getConfig();
            if (config2 == null) {
                config2 = Bitmap.Config.ARGB_8888;
            }
            // Drawing from an immutable snapshot of this pass means every shifted draw reads the
            // same image, not one already changed by the earlier draws. The snapshot is recycled
            // at the end of the pass.
            Bitmap bitmapCopy2 = bitmapCopy.copy(config2, false);
            canvas.drawBitmap(bitmapCopy2, 0.0f, 1.0f, paint);
            canvas.drawBitmap(bitmapCopy2, 1.0f, 0.0f, paint);
            canvas.drawBitmap(bitmapCopy2, 0.0f, -1.0f, paint);
            canvas.drawBitmap(bitmapCopy2, -1.0f, 0.0f, paint);
            if (LayerRenderer.nextLevel(size) == i2) {
                canvas.drawBitmap(bitmapCopy2, 1.0f, 1.0f, paint);
                canvas.drawBitmap(bitmapCopy2, 1.0f, -1.0f, paint);
                canvas.drawBitmap(bitmapCopy2, -1.0f, 1.0f, paint);
                canvas.drawBitmap(bitmapCopy2, -1.0f, -1.0f, paint);
                size++;
            }
            size++;
            bitmapCopy2.recycle();
        }
        return bitmapCopy;
    }
}
