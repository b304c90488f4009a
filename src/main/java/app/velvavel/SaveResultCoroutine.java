/*
 * Saves the view model's current after image to the gallery as a coroutine body and reports the
 * outcome inside a ResultWrapper. It reads uiState once, calls saveToGallery on the view model's
 * bitmap handler with the app_name string, and turns any Throwable into a failure value rather
 * than letting it escape.
 */
package app.velvavel;

import android.graphics.Bitmap;

import com.karumi.dexter.R;

import kotlin.coroutines.Continuation;
import core.ResultWrapper;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.remove.tasks.AppPreferences;

public final class SaveResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the coroutine was launched with; invokeSuspend reads it back as a
     * CoroutineScope.
     */
    public Object scope;
    public final VelvaVelResultViewModel viewModel;

    public SaveResultCoroutine(VelvaVelResultViewModel velvaVelResultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = velvaVelResultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveResultCoroutine saveResultCoroutine = new SaveResultCoroutine(this.viewModel, continuation);
        saveResultCoroutine.scope = obj;
        return saveResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        VelvaVelResultViewModel velvaVelResultViewModel = this.viewModel;
        try {
            // Reads the state once; an update to uiState after this line does not change the
            // bitmap being saved.
            Bitmap bitmap = ((PreviewState) velvaVelResultViewModel.uiState.getValue()).afterImage;
            if (bitmap != null) {
                AppPreferences appPreferences = velvaVelResultViewModel.getBitmapHandler();
                String string = velvaVelResultViewModel.context.getString(R.string.app_name);
                Intrinsics.x(string, "getString(...)");
                obj = appPreferences.saveToGallery(bitmap, string);
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            // createFailure packs the Throwable so the caller sees it through the wrapper instead
            // of as a thrown exception.
            obj = kotlin.ResultKt.createFailure(th);
        }
        return new ResultWrapper(obj);
    }
}
