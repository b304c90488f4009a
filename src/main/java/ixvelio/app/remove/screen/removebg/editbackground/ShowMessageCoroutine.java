/*
 * Shows a blocking progress state on the edit-background screen: it resolves an optional string
 * resource into a title, shows the host's loading dialog with it when the host is a
 * BaseDialogActivity, and makes the fragment's blockView visible. Like HideBlockViewCoroutine it
 * runs to completion without suspending, and HideBlockViewCoroutine reverses both steps.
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

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * String resource id for the dialog title; null is allowed and yields an empty title.
     */
    public final Integer message;
    public final EditBackgroundFragment fragment;
    public ShowMessageCoroutine(Integer num, EditBackgroundFragment editBackgroundFragment, Continuation continuation) {
        super(2, continuation);
        this.message = num;
        this.fragment = editBackgroundFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance carrying the same message id and fragment.
        return new ShowMessageCoroutine(message, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowMessageCoroutine showMessageCoroutine = (ShowMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Integer resourceId = message;
        // A null id gives null text, which is replaced by an empty string, so the dialog still
        // appears, just with an empty title.
        String message = resourceId != null ? fragment.getString(resourceId.intValue()) : null;

        if (message == null) {
            message = "";
        }

        // A host that is not a BaseDialogActivity gets no dialog, but blockView is still shown.
        FragmentActivity activity = fragment.getActivity();

        if (!(activity instanceof BaseDialogActivity)) {
            activity = null;
        }
        BaseDialogActivity baseDialogActivity = (BaseDialogActivity) activity;
        if (baseDialogActivity != null) {
            baseDialogActivity.showLoadingWithTitle(message);
        }
        RemoveBackgroundBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        View view = binding.blockView;
        Intrinsics.checkNotNullExpressionValue(view, "blockView");
        // 0 is View.VISIBLE; binding must still be set or checkNotNull throws before this point.
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
