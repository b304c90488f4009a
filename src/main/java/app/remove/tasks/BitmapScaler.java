/*
 * Coroutine body that checks whether a bitmap has any non-zero pixel and, if it does, returns a
 * copy scaled to width by height. It scans column by column, marks the first hit in place and
 * returns null when nothing is found or any call throws.
 */
package app.remove.tasks;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BitmapScaler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final int height;
    public final int width;

    public BitmapScaler(Bitmap bitmap, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapScaler(this.bitmap, this.width, this.height, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BitmapScaler) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Bitmap bitmap = this.bitmap;
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            boolean z = false;
            int i = 0;
            // stops at the first non-transparent pixel, column by column
            while (true) {
                // The flag z lets the inner hit also break this outer column loop. An all-zero
                // bitmap costs width times height getPixel calls.
                if (i >= width) {
                    break;
                }
                int i2 = 0;
                while (true) {
                    if (i2 >= height) {
                        break;
                    }
                    // A pixel counts when its whole ARGB int is non-zero, so a transparent but
                    // coloured value such as 0x00FFFFFF also stops the scan.
                    if (bitmap.getPixel(i, i2) != 0) {
                        // The first hit is overwritten with opaque black (0xFF000000) in the input
                        // bitmap itself, and the scaled copy inherits it. setPixel needs a mutable
                        // bitmap; on an immutable one it throws, and the catch returns null.
                        bitmap.setPixel(i, i2, -16777216);
                        z = true;
                        break;
                    }
                    i2++;
                }
                if (z) {
                    break;
                }
                i++;
            }
            // No hit means every pixel is 0, for example an empty mask, and yields null instead of
            // a scaled copy.
            if (!z) {
                return null;
            }
            // Filtering is on for smoother scaling. A width or height of 0 or less makes
            // createScaledBitmap throw, which becomes null.
            return Bitmap.createScaledBitmap(this.bitmap, this.width, this.height, true);
        } catch (Exception unused) {
            return null;
        }
    }
}
