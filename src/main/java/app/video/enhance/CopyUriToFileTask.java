package app.video.enhance;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.premium.SubscriptionViewModel;

import functions.TwoArgFunction;

import support.CoroutineLauncher;
import support.LangUtils;

import lang.UnitResult;

import coroutine.ContinuationHandle;

import jobs.JobScope;

import coroutinestate.SuspendState;

import coroutineimpl.SuspendBlock;

import videofiles.VideoFiles;

/**
 * Copies content at a URI into a new temp file and returns that file, or null on any exception.
 */
public final class CopyUriToFileTask extends SuspendBlock implements TwoArgFunction {
    public final Modifier2 viewModel;
    public final Uri uri;

    public CopyUriToFileTask(Modifier2 viewModel, Uri uri, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new CopyUriToFileTask(this.viewModel, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CopyUriToFileTask) this.create((JobScope) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(result);
        SubscriptionViewModel viewModel = this.viewModel;
        // The busy flag is cleared before the copy begins and the state is reset after it ends.
        viewModel.setBusy(false);
        Context context = viewModel.context;
        Uri uri = this.uri;
        File file = null;

        try {
            File outputFile = VideoFiles.createTempFile(context);
            InputStream input = context.getContentResolver().openInputStream(uri);
            // A null stream leaves the temp file empty, and that empty file is still returned.
            if (input != null) {
                FileOutputStream output = new FileOutputStream(outputFile);
                try {
                    CoroutineLauncher.copyTo(input, output);
                    output.flush();
                    output.close();
                } catch (Throwable copyError) {
                    // Closes the output while keeping the copy error as the one rethrown; the
                    // outer catch then turns it into null.
                    LangUtils.closeFinally(output, copyError);
                    throw copyError;
                }

                LangUtils.closeFinally(output, null);
                input.close();
            }

            file = outputFile;
        } catch (Exception e) {
            // a failed copy yields no file
        }

        // Runs on both success and failure.
        viewModel.resetState();
        return file;
    }
}
