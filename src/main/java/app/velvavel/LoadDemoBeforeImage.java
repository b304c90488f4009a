/*
 * Loads one demo "before" picture from the app assets as a coroutine body. The index picks the
 * file, the stream is decoded and passed to AppPreferences.scaleBitmap with 1200, and null comes
 * back if the asset cannot be opened. The body has no suspension point, so a single invokeSuspend
 * call produces the bitmap.
 */
package app.velvavel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Intrinsics;

import app.remove.tasks.AppPreferences;

import java.io.IOException;
import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;

public final class LoadDemoBeforeImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final VelvaVelEnvironment owner;

    public LoadDemoBeforeImage(VelvaVelEnvironment velvaVelEnvironment, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = velvaVelEnvironment;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the owner and index carry over to the fresh
        // instance.
        return new LoadDemoBeforeImage(this.owner, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDemoBeforeImage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VelvaVelEnvironment velvaVelEnvironment = this.owner;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        Bitmap bitmap = null;
        try {
            // Index 3 opens velvavel/images/super_earse_demo_3.webp; a missing file throws
            // IOException, which leaves bitmap null.
            InputStream open = velvaVelEnvironment.context.getAssets().open("velvavel/images/super_earse_demo_" + this.index + ".webp");
            Intrinsics.x(open, "open(...)");
            Bitmap decodeStream = BitmapFactory.decodeStream(open);
            // Throws NullPointerException if the environment has no processor, before any decoding
            // result is scaled.
            velvaVelEnvironment.processor.getClass();
            bitmap = AppPreferences.INSTANCE.scaleBitmap(decodeStream, 1200);
        } catch (IOException e) {
        }
        return bitmap;
    }
}
