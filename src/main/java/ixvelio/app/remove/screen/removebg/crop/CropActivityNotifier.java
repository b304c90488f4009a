/*
 * Coroutine body that hides the loading dialog of the activity hosting the crop fragment.
 * CropUiStateCollector launches it for any state whose progress value is null, as the counterpart
 * of ShowMessageCoroutine, which shows the dialog. It never waits and always finishes with Unit.
 */
package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.FragmentActivity;

import app.premium.BaseDialogActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CropActivityNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CropImageFragment fragment;

    public CropActivityNotifier(CropImageFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CropActivityNotifier(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropActivityNotifier) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // getActivity is null when the fragment is detached, and instanceof is false for null, so
        // a detached fragment or a host that is not a BaseDialogActivity skips the dismiss rather
        // than failing.
        FragmentActivity activity = this.fragment.getActivity();
        BaseDialogActivity dialogActivity = null;
        if (activity instanceof BaseDialogActivity) {
            dialogActivity = (BaseDialogActivity) activity;
        }
        if (dialogActivity != null) {
            dialogActivity.dismissLoadingDialog();
        }
        return kotlin.Unit.INSTANCE;
    }
}
