/*
 * Dismisses the host activity's loading dialog and hides the fragment's block view. It runs as a
 * one-shot coroutine body that ObserveEditorStateContinuation launches when the progress value is
 * null. create ignores its scope argument, and invokeSuspend finishes without suspending.
 */
package app.removebg.editor;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

import app.premium.BaseDialogActivity;

import kotlin.Unit;

import app.binding.RemoveBackgroundMainEditorBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class HideBlockViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveBackgroundMainEditorFragment fragment;

    public HideBlockViewContinuation(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideBlockViewContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HideBlockViewContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        FragmentActivity activity = removeBackgroundMainEditorFragment.getActivity();
        // The dialog is dismissed only when the host activity is a BaseDialogActivity; any other
        // activity, or a null one, skips the dismissal.
        BaseDialogActivity baseDialogActivity = activity instanceof BaseDialogActivity ? (BaseDialogActivity) activity : null;
        if (baseDialogActivity != null) {
            baseDialogActivity.dismissLoadingDialog();
        }
        // The binding is used without a null check, so this must run only while the binding is
        // set. The caller launches it with launchWhenStarted on the view lifecycle scope.
        RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding = removeBackgroundMainEditorFragment.binding;
        View blockView = removeBackgroundMainEditorBinding.blockView;
        // 8 is View.GONE, so the block view is hidden and takes up no layout space.
        blockView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
