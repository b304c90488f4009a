/*
 * Runs a coroutine body that does nothing. It rethrows a failed resume value and otherwise
 * completes with Unit straight away. create ignores its first argument and builds a fresh instance
 * with arity 2, and invoke runs that instance synchronously, so starting it simply finishes
 * without suspending.
 */
package app.enhance;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NoOpCoroutine noOpCoroutine = (NoOpCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noOpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
