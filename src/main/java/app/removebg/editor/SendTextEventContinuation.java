/*
 * Opens ToCropDirections with the current source path and the received string, then clears the
 * editor's crop rect state. create stores the emitted string in text, and invoke runs
 * invokeSuspend directly, which never suspends. The source path is read from the background view
 * model's state when the value arrives.
 */
package app.removebg.editor;

import kotlin.jvm.functions.Function2;

import app.remove.coroutine.EditorUpdate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class SendTextEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final RemoveBackgroundMainEditorFragment fragment;

    public SendTextEventContinuation(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SendTextEventContinuation sendTextEventContinuation = new SendTextEventContinuation(this.fragment, continuation);
        sendTextEventContinuation.text = obj;
        return sendTextEventContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendTextEventContinuation) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The string that becomes the second argument of ToCropDirections.
        String str = (String) this.text;
        Unit unit = Unit.INSTANCE;
        // A null string does nothing.
        if (str != null) {
            RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
            // The source path is read from the state's current value, so it reflects the latest
            // EditorUpdate held by the background view model.
            String str2 = ((EditorUpdate) removeBackgroundMainEditorFragment.getBgViewModel().state.getValue()).sourcePath;
            // Without a source path nothing happens: there is no navigation, and the crop rect
            // state stays as it is.
            if (str2 == null) {
                return unit;
            }
            // Any exception thrown while navigating is caught, so the crop rect is still cleared
            // below.
            try {
                com.facebook.appevents.q_2.t(removeBackgroundMainEditorFragment).navigate(new ToCropDirections(str2, str));
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            // The crop rect state is cleared after the navigation attempt, whether or not it
            // succeeded.
            MutableStateFlow cropRectFlow = removeBackgroundMainEditorFragment.getEditorViewModel().cropRectState;
            while (true) {
                Object value2 = cropRectFlow.getValue();
                if (cropRectFlow.compareAndSet(value2, null)) {
                    break;
                }
            }
        }
        return unit;
    }
}
