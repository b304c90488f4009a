/*
 * Coroutine body that BlurProcessor.loadBitmap runs on the IO dispatcher to read a stored bitmap
 * by key through AppPreferences. Any exception from the read is swallowed and null is returned, so
 * callers cannot tell a missing file from a failed read.
 */
package app.remove.tasks;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final BlurProcessor processor;

    public BitmapLoader(BlurProcessor blurRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.processor = blurRepository;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same processor and key, bound to the new continuation;
        // the scope argument is not kept.
        return new BitmapLoader(this.processor, this.key, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates the instance and runs its body at once, with Unit as the resume value.
        return ((BitmapLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any read starts.
        kotlin.ResultKt.throwOnFailure(obj);
        Bitmap bitmap = null;
        try {
            bitmap = AppPreferences.INSTANCE.loadBitmap(this.key);
        } catch (Exception unused) {
        }
        return bitmap;
    }
}
