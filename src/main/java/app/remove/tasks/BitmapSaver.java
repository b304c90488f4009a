package app.remove.tasks;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Writes a bitmap as PNG under the given name in the app's images folder through AppPreferences and returns that
 * call's result.
 */
public final class BitmapSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final String path;
    public final BlurProcessor processor;

    public BitmapSaver(BlurProcessor blurRepository, Bitmap bitmap, String str, Continuation continuation) {
        super(2, continuation);
        this.processor = blurRepository;
        this.bitmap = bitmap;
        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps the state of each run separate; the captured bitmap and
        // path are shared, not copied.
        BitmapSaver saveBitmapUseCase = new BitmapSaver(this.processor, this.bitmap, this.path, continuation);
        return saveBitmapUseCase;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BitmapSaver) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        // PNG is lossless and keeps alpha, so transparent regions survive the save. The name is a file in the app's
        // images folder, as the other saves put theirs.
        return AppPreferences.INSTANCE.saveBitmap(bitmap, AppPreferences.INSTANCE.getTempDirectory() + this.path, Bitmap.CompressFormat.PNG);
    }
}
