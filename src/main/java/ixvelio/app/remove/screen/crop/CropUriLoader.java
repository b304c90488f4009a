/*
 * A single-use coroutine body holding a CropViewModel and a bitmap. create builds a fresh instance
 * for each continuation, and invoke runs it immediately with Unit. invokeSuspend never suspends.
 * It writes the bitmap through AppPreferences and converts the returned path into a file Uri.
 */
package ixvelio.app.remove.screen.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import app.remove.tasks.AppPreferences;

import java.io.File;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the bitmap to a file and returns its Uri, or null when saving fails.
 */
public final class CropUriLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final CropViewModel viewModel;

    public CropUriLoader(CropViewModel cropViewModel, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = cropViewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CropUriLoader(this.viewModel, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropUriLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any file is written.
        kotlin.ResultKt.throwOnFailure(obj);
        Uri uri = null;
        // A null path and any exception both leave uri null. The exception is swallowed, so
        // callers only ever see null, never the cause.
        try {
            String path = AppPreferences.INSTANCE.saveTempBitmapPath(this.bitmap);
            if (path != null) {
                uri = Uri.fromFile(new File(path));
            }
        } catch (Exception unused) {
        }
        return uri;
    }
}
