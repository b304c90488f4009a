/*
 * Pushes each Integer emitted to this lambda into the fragment's count view. create stores the
 * value in count, and invoke casts it and runs invokeSuspend, which returns Unit without
 * suspending.
 */
package app.removebg.editor;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.binding.RemoveBackgroundMainEditorBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class UpdateCountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The last value received; it is passed to setCount unchanged, including null, because the
     * cast in invoke accepts null.
     */
    public Object count;
    public final RemoveBackgroundMainEditorFragment fragment;

    public UpdateCountContinuation(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateCountContinuation updateCountContinuation = new UpdateCountContinuation(this.fragment, continuation);
        updateCountContinuation.count = obj;
        return updateCountContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateCountContinuation) create((Integer) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Integer countValue = (Integer) this.count;
        // The binding is used without a null check, so this must run only while the fragment's
        // binding is set.
        RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding = this.fragment.binding;
        removeBackgroundMainEditorBinding.countView.setCount(countValue);
        return Unit.INSTANCE;
    }
}
