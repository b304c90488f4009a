/*
 * Runs the end of a blocking step on the edit-background screen: it dismisses the host's loading
 * dialog when the host is a BaseDialogActivity, then sets the fragment's blockView to GONE. The
 * body has no suspension point, so it finishes within one invokeSuspend call; ShowMessageCoroutine
 * performs the opposite two steps.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.premium.BaseDialogActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.binding.RemoveBackgroundBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HideBlockViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBackgroundFragment fragment;
    public HideBlockViewCoroutine(EditBackgroundFragment editBackgroundFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editBackgroundFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per start keeps the fragment reference and takes the new continuation;
        // the scope argument is not stored.
        return new HideBlockViewCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideBlockViewCoroutine hideBlockViewCoroutine = (HideBlockViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once and its return value is dropped; invoke answers Unit.
        hideBlockViewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof BaseDialogActivity)) {
            activity = null;
        }
        BaseDialogActivity baseDialogActivity = (BaseDialogActivity) activity;
        if (baseDialogActivity != null) {
            baseDialogActivity.dismissLoadingDialog();
        }
        RemoveBackgroundBinding binding = fragment.binding;
        // Throws if the fragment's view binding is already null, such as after its view was
        // destroyed.
        Intrinsics.checkNotNull(binding);
        View view = binding.blockView;
        Intrinsics.checkNotNullExpressionValue(view, "blockView");
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
