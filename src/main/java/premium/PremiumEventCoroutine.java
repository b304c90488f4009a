/*
 * Kotlin suspend lambda of two parameters that receives a list and finishes at once: invoke casts
 * its first argument to List, builds a fresh instance through create, runs invokeSuspend with Unit
 * and returns Unit, so the list changes no state.
 */
package premium;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PremiumEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public PremiumEventCoroutine(int i2, Continuation continuation) {
        super(i2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores obj, so each call yields a blank instance of arity 2 bound only to the
        // given continuation.
        return new PremiumEventCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PremiumEventCoroutine coroutine = (PremiumEventCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here; otherwise the body ends with Unit straight
        // away.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
