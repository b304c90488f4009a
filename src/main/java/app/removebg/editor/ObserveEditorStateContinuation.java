/*
 * Reacts to each ProgressLoading value. A non-null value launches ShowStatusMessage with its
 * message resource, and null launches HideBlockViewContinuation. Both are started with
 * launchWhenStarted on the fragment's view lifecycle scope, so they wait until that lifecycle is
 * at least STARTED. $scope is passed on to each new instance, but invokeSuspend never reads it.
 */
package app.removebg.editor;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import app.ui.state.ProgressLoading;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class ObserveEditorStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ProgressLoading value set by create; null means no progress is active.
     */
    public Object state;
    public final CoroutineScope $scope;
    public final RemoveBackgroundMainEditorFragment fragment;

    public ObserveEditorStateContinuation(CoroutineScope coroutineScope, RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, Continuation continuation) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveEditorStateContinuation observeEditorStateContinuation = new ObserveEditorStateContinuation(this.$scope, this.fragment, continuation);
        observeEditorStateContinuation.state = obj;
        return observeEditorStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ObserveEditorStateContinuation) create((ProgressLoading) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProgressLoading progressLoading = (ProgressLoading) this.state;
        Unit unit = Unit.INSTANCE;
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        // launched works as a flag: it is Unit when a progress value was handled and null
        // otherwise, which picks the hide path below.
        Unit launched;
        if (progressLoading != null) {
            // A messageRes of 0 becomes null, so ShowStatusMessage gets null instead of a zero
            // resource id; for example, 0 becomes null, while any nonzero id is passed unchanged.
            Integer num = new Integer(progressLoading.messageRes);
            if (!Boolean.valueOf(num.intValue() != 0).booleanValue()) {
                num = null;
            }
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
            // this must run while the view exists.
            LifecycleOwner viewLifecycleOwner = removeBackgroundMainEditorFragment.getViewLifecycleOwner();
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new ShowStatusMessage(num, removeBackgroundMainEditorFragment, null));
            launched = unit;
        } else {
            launched = null;
        }
        // Runs only when the ProgressLoading value was null.
        if (launched == null) {
            LifecycleOwner viewLifecycleOwner2 = removeBackgroundMainEditorFragment.getViewLifecycleOwner();
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenStarted(new HideBlockViewContinuation(removeBackgroundMainEditorFragment, null));
        }
        return unit;
    }
}
