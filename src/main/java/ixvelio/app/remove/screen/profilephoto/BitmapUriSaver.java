/*
 * Coroutine body that writes a bitmap to a temporary PNG through the view model's preferences
 * object and returns the result as a Uri. create copies the captured view model and bitmap into a
 * fresh instance, and invoke builds one instance and runs it. invokeSuspend does all the work in
 * one pass and never suspends.
 */
package ixvelio.app.remove.screen.profilephoto;

import android.graphics.Bitmap;
import android.net.Uri;

import app.remove.tasks.AppPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BitmapUriSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfilePhotoViewModel this$0;
    public final Bitmap $bitmap;

    public BitmapUriSaver(ProfilePhotoViewModel viewModel, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BitmapUriSaver(this.this$0, this.$bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapUriSaver) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result holds an exception; invoke passes Unit, so
        // nothing is thrown on the first run.
        kotlin.ResultKt.throwOnFailure(obj);
        // A null string from the save gives a null Uri; any other string is parsed as given, and
        // Uri.parse does not check that it is well formed.
        String uriString = this.this$0.getPreferences().saveTempBitmapPath(this.$bitmap, "", Bitmap.CompressFormat.PNG);
        return uriString != null ? Uri.parse(uriString) : null;
    }
}
