/*
 * Coroutine body that copies an image, given by Uri, into a file through ImageFileManager and
 * returns a file Uri for the copy, or null. create builds a fresh task with the same activity and
 * Uri for each run, invoke runs that task to completion, and invokeSuspend does the load, the save
 * and the conversion. The body never suspends, and any failure, including running out of memory,
 * becomes a null result instead of an exception.
 */
package app.home;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import image.ImageFileManager;
import ixvelio.app.remove.screen.home.HomeComposeActivity;

public final class ConvertImageToUriTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeComposeActivity activity;
    public final Uri uri;


    public ConvertImageToUriTask(HomeComposeActivity homeActivity, Uri imageUri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.uri = imageUri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConvertImageToUriTask convertImageToUriTask = new ConvertImageToUriTask(
            this.activity, this.uri, continuation);
        return convertImageToUriTask;
    }

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        ConvertImageToUriTask convertImageToUriTask = (ConvertImageToUriTask) create((kotlinx.coroutines.CoroutineScope) coroutine, (kotlin.coroutines.Continuation) continuation);
        // invokeSuspend never suspends here, so its return value is the task's final result.
        return convertImageToUriTask.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeComposeActivity homeComposeActivity = this.activity;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            ImageFileManager imageFileManager = (ImageFileManager) homeComposeActivity.imageFileManager.getValue();
            Uri imageUri = this.uri;
            imageFileManager.getClass();
            Bitmap bitmap = ImageFileManager.loadBitmap(imageUri, Integer.MAX_VALUE);
            if (bitmap == null) {
                // A bitmap that cannot be loaded ends the task with a null Uri, and nothing is
                // saved.
                return null;
            }
            // The bitmap is saved through the same manager, and a null path means no file, so the
            // result is a null Uri.
            String str = ImageFileManager.saveBitmap$default((ImageFileManager) homeComposeActivity.imageFileManager.getValue(), bitmap, null, 6);
            Uri result;
            if (str != null) {
                File file = new File(str);
                result = Uri.fromFile(file);
            } else {
                result = null;
            }
            // Frees the bitmap's pixel memory once the save has returned, because the file Uri no
            // longer needs the bitmap.
            bitmap.recycle();
            return result;
        } catch (Exception | OutOfMemoryError e) {
            // Exceptions and OutOfMemoryError both become a null result, so callers cannot tell a
            // failed load from a failed save.
            return null;
        }
    }
}
