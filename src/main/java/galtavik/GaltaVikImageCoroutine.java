/*
 * Coroutine body that receives a Uri and shows it in the activity's preview and imOrigin views.
 * create stores the incoming argument in uri on a fresh instance. invoke creates that instance and
 * runs invokeSuspend, which completes without suspending and returns Unit.
 */
package galtavik;

import android.net.Uri;

import com.iab.omid.library.inmobi.adsession.media.Mo.lhjLXSVSa;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ixvelio.app.remove.screen.galtavik.GaltaVikActivity;

import app.binding.GaltaVikBinding;

public final class GaltaVikImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create, and read as a Uri in invokeSuspend.
     */
    public Object uri;
    public final GaltaVikActivity activity;

    public GaltaVikImageCoroutine(GaltaVikActivity galtaVikActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = galtaVikActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GaltaVikImageCoroutine coroutine = new GaltaVikImageCoroutine(this.activity, continuation);
        coroutine.uri = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GaltaVikImageCoroutine) create((Uri) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Shows the new image in both the filtered preview and the plain image view
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Uri uri = (Uri) this.uri;
        GaltaVikActivity galtaVikActivity = this.activity;
        GaltaVikBinding binding = galtaVikActivity.binding;
        // Property name passed to the uninitialized-property exception when binding has not been
        // assigned.
        String str = lhjLXSVSa.lwR;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // The preview is updated before imOrigin; a missing binding throws at the first check,
        // before either view changes.
        binding.preview.setImage(uri);
        // binding is read again rather than reused, so each view access repeats the uninitialized
        // check.
        GaltaVikBinding binding2 = galtaVikActivity.binding;
        if (binding2 != null) {
            binding2.imOrigin.setImageURI(uri);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }
}
