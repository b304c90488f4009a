package app.editor.actions;

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;

import functions.Function2;

import continuations.Continuation;

import coroutines.CoroutineScope;

import core.Unit;

import coroutineimpl.SuspendLambda;

/**
 * Coroutine body that brings every layer back to the front of the activity.
 */
public final class ActivityResumeSuspend extends SuspendLambda implements Function2 {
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
        ActivityResumeSuspend task = (ActivityResumeSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This is the only work done; the result that is passed in is ignored.
        activity.bringLayersToFront();
        return Unit.INSTANCE;
    }
}
