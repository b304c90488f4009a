/*
 * Coroutine body that copies the content behind a Uri into a new temporary video file and returns
 * that file. It returns null if any step throws. It runs on the Modifier2 view model, using its
 * context for the content resolver and calling resetState when it finishes.
 */
package app.video.enhance;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.premium.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.video.VideoUtils;

public final class CopyUriToFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Modifier2 viewModel;
    public final Uri uri;

    public CopyUriToFileTask(Modifier2 viewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CopyUriToFileTask(this.viewModel, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh copy of this lambda for the given continuation before
        // running its body, so the body keeps no state between calls.
        return ((CopyUriToFileTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any file work starts.
        kotlin.ResultKt.throwOnFailure(result);
        SubscriptionViewModel viewModel = this.viewModel;
        viewModel.setBusy(false);
        Context context = viewModel.context;
        Uri uri = this.uri;
        File file = null;

        try {
            File outputFile = VideoUtils.createTempVideoFile(context);
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input != null) {
                FileOutputStream output = new FileOutputStream(outputFile);
                try {
                    // The stream is copied through an 8192-byte buffer. On failure, closeFinally
                    // closes the output and keeps the original error as the one rethrown.
                    ByteStreamsKt.copyTo(input, output, 8192);
                    output.flush();
                    output.close();
                } catch (Throwable copyError) {
                    CloseableKt.closeFinally(output, copyError);
                    throw copyError;
                }

                CloseableKt.closeFinally(output, null);
                input.close();
            }

            // When openInputStream returns null, no copy happens, but the new temp file is still
            // returned, empty.
            file = outputFile;
        } catch (Exception e) {
            // a failed copy yields no file
        }

        // This runs on both the success and the exception path, so the view model's state is reset
        // whether or not a file is produced.
        viewModel.resetState();
        return file;
    }
}
