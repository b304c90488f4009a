/*
 * A coroutine body that receives an Integer edit count and shows it on the main menu of the
 * activity's binding; create stores the incoming value in count, and invokeSuspend reads it back.
 */
package app.editor.actions;

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EditCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object count;
    public final LayerEditorActivity activity;

    public EditCountSuspend(LayerEditorActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditCountSuspend editCountSuspend = new EditCountSuspend(activity, continuation);
        // Each run gets its own copy, so the stored count belongs to that one invocation.
        editCountSuspend.count = value;
        return editCountSuspend;
    }

    @Override
    public final Object invoke(Object count, Object continuation) {
        // The first argument must be an Integer; any other type fails here with a
        // ClassCastException before the body runs.
        EditCountSuspend task = (EditCountSuspend) create((Integer) count, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer count = (Integer) this.count;
        activity.getBinding().menuMain.setEditCount(count);
        return Unit.INSTANCE;
    }
}
