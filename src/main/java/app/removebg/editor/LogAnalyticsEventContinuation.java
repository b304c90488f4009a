/*
 * Clears the editor's mask bitmap state, then navigates to ToEditBackgroundDirections with the
 * received string as its argument. create stores the emitted value in eventName, and invoke casts
 * it to String and runs invokeSuspend, which never suspends. A failure during navigation is
 * caught, wrapped as a Result failure and logged through AppLogger instead of being thrown.
 */
package app.removebg.editor;

import kotlin.jvm.functions.Function2;

import ev.AppLogger;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class LogAnalyticsEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted string that becomes the argument of ToEditBackgroundDirections.
     */
    public Object eventName;
    public final RemoveBackgroundMainEditorFragment fragment;

    public LogAnalyticsEventContinuation(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogAnalyticsEventContinuation logAnalyticsEventContinuation = new LogAnalyticsEventContinuation(this.fragment, continuation);
        logAnalyticsEventContinuation.eventName = obj;
        return logAnalyticsEventContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LogAnalyticsEventContinuation) create((String) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) this.eventName;
        Unit unit = Unit.INSTANCE;
        // A null string does nothing: no state is cleared and no navigation happens.
        if (str != null) {
            RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
            MutableStateFlow maskBitmapFlow = removeBackgroundMainEditorFragment.getEditorViewModel().maskBitmapState;
            while (true) {
                Object value2 = maskBitmapFlow.getValue();
                // The mask state is set to null before navigating, so it stays cleared even if
                // navigation then fails.
                if (maskBitmapFlow.compareAndSet(value2, null)) {
                    break;
                }
            }
            Object result;
            // Works like Kotlin's runCatching: success yields Unit, and any Throwable becomes a
            // Result.Failure that holds the exception.
            try {
                com.facebook.appevents.q_2.t(removeBackgroundMainEditorFragment).navigate(new ToEditBackgroundDirections(str));
                result = unit;
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // The exception is pulled out only for a failure; a success leaves it null and nothing
            // is logged.
            Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (exception != null) {
                AppLogger.INSTANCE.error(exception);
            }
        }
        return unit;
    }
}
