/*
 * Checks, off the main thread, whether a given bitmap matches the editing mask saved for the
 * selected item. It yields Boolean.FALSE when no item is selected or the mask URI has no path.
 * Otherwise it loads the stored bitmap and returns the result of Bitmap.sameAs. The body never
 * suspends, so it completes in a single invokeSuspend call.
 */
package app.background2;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem;

import app.remove.tasks.AppPreferences;

public final class BitmapCompareJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundRemoveViewModel viewModel;
    public final Bitmap bitmap;

    public BitmapCompareJob(BackgroundRemoveViewModel backgroundRemoveViewModel, Bitmap bitmap,
                            Continuation continuation) {
        super(2, continuation);
        this.viewModel = backgroundRemoveViewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with the same view model and bitmap, so one job object
        // can be started more than once.
        return new BitmapCompareJob(viewModel, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapCompareJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BackgroundRemoveViewModel model = viewModel;
        // The selection is read when the job runs, not when it was created, so a later selectItem
        // changes what is compared.
        MelvoVanRemoveBackgroundItem melvoVanRemoveBackgroundItem = model.selectedItem;
        if (melvoVanRemoveBackgroundItem == null) {
            return Boolean.FALSE;
        }
        String strB = melvoVanRemoveBackgroundItem.getEditingMaskUri().getPath();
        if (strB == null) {
            return Boolean.FALSE;
        }
        AppPreferences bitmapHandler = model.getBitmapHandler();
        // Only a null check on the handler; the bitmap is actually loaded through the static
        // AppPreferences.INSTANCE.
        bitmapHandler.getClass();
        Bitmap oldHashBitmap = AppPreferences.INSTANCE.loadBitmap(strB);
        // sameAs is true only when both bitmaps share dimensions, config and pixel data, so a
        // re-encoded but visually equal mask can still compare false.
        return oldHashBitmap.sameAs(this.bitmap);
    }
}
