/*
 * A coroutine body with no input of its own that, when run, asks the held LayerEditorActivity to
 * bring its layers to the front; it finishes in a single step and yields Unit.
 */
package app.editor.actions;

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivityResumeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayerEditorActivity activity;

    public ActivityResumeSuspend(LayerEditorActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivityResumeSuspend(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy bound to the given continuation and runs its body directly,
        // so each call repeats bringLayersToFront and returns Unit.
        ActivityResumeSuspend task = (ActivityResumeSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        activity.bringLayersToFront();
        return Unit.INSTANCE;
    }
}
