/*
 * Loads one demo "result" picture from the app assets as a coroutine body, the counterpart of
 * LoadDemoBeforeImage. The index selects the file, the decoded bitmap goes through
 * AppPreferences.scaleBitmap with 1200, and an unopenable asset yields null. Nothing suspends, so
 * invokeSuspend finishes in one call.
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

public final class LoadDemoResultImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final VelvaVelEnvironment owner;

    public LoadDemoResultImage(VelvaVelEnvironment velvaVelEnvironment, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = velvaVelEnvironment;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the owner and index are copied; the scope argument is not kept.
        return new LoadDemoResultImage(this.owner, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDemoResultImage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VelvaVelEnvironment velvaVelEnvironment = this.owner;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        Bitmap bitmap = null;
        try {
            // Index 4 opens velvavel/images/super_earse_result_4.webp; an IOException from open
            // leaves bitmap null.
            InputStream open = velvaVelEnvironment.context.getAssets().open("velvavel/images/super_earse_result_" + this.index + ".webp");
            Intrinsics.x(open, "open(...)");
            Bitmap decodeStream = BitmapFactory.decodeStream(open);
            // Throws NullPointerException here if the environment's processor is null.
            velvaVelEnvironment.processor.getClass();
            bitmap = AppPreferences.INSTANCE.scaleBitmap(decodeStream, 1200);
        } catch (IOException e) {
        }
        return bitmap;
    }
}
