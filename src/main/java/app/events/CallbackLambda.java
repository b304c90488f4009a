/*
 * Adapts a one-argument callback to a two-argument suspend lambda. create makes a fresh copy bound
 * to a value and completion, and invoke runs that copy at once, passing the value to the callback.
 */
package app.events;

public final class CallbackLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public java.lang.Object value;
    public CallbackLambda(kotlin.jvm.functions.Function1 cb, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callback = cb;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object value, kotlin.coroutines.Continuation completion) {
        CallbackLambda c = new CallbackLambda(callback, completion);
        c.value = value;
        return c;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object cv, java.lang.Object cc) {
        // Each call works on a new instance, so a stored value never carries over into another
        // invocation. Whatever invokeSuspend returns is dropped, and Unit is returned.
        CallbackLambda c = (CallbackLambda) create(cv, (kotlin.coroutines.Continuation) cc);
        c.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, before the callback runs.
        kotlin.ResultKt.throwOnFailure(result);
        java.lang.Object value = this.value;
        callback.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
