/*
 * Coroutine body that writes the image to the temp file path as a JPEG through resizeImage. It
 * then returns the result of saveResizedImage on the view model's bitmapHandler, called with the
 * same Uri, the dimension from RemoteConfig.getRemoveObjectDimension and the configured output
 * quality. Both calls run in order on the coroutine's thread, and the body never suspends.
 */
package app.background;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.RemoteConfig;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;
    public final Uri imageUri;

    public SaveImageJob(EditorViewModel viewModel, Uri imageUri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.imageUri = imageUri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveImageJob(viewModel, imageUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike ApplyServiceJob, invoke returns whatever invokeSuspend returns, that is,
        // saveResizedImage's result.
        return ((SaveImageJob)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons tempSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // The view model is used through its SubscriptionViewModel type to reach bitmapHandler.
        SubscriptionViewModel owner = viewModel;
        File tempFile = new File(AppPreferences.getTempFilePath());
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // Whatever resizeImage returns is dropped; only the file it writes outlives this call.
        AppPreferences.resizeImage(
            imageUri,
            Integer.MAX_VALUE,
            tempFile,
            format,
            false
        );

        AppPreferences bitmapHandler = owner.bitmapHandler;
        RemoteConfig config = RemoteConfig.INSTANCE;
        int maxDimension = RemoteConfig.getRemoveObjectDimension();

        // saveResizedImage reads from imageUri, not from the temp file written above.
        return AppPreferences.saveResizedImage(
            bitmapHandler,
            imageUri,
            maxDimension,
            AppPreferences.getOutputQuality()
        );
    }
}
