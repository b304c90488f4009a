/*
 * Suspend lambda that accepts a List and does nothing with it. create ignores the incoming value,
 * and invokeSuspend only rethrows a failure result before returning Unit.
 */
package premium;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PremiumPlansCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Always builds a fresh instance with arity 2 and the given continuation; the list
        // argument is discarded.
        return new PremiumPlansCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PremiumPlansCollector anonymousClass = (PremiumPlansCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        anonymousClass.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * i goes straight to SuspendLambda as the arity; create always passes 2.
     */
    public PremiumPlansCollector(int i, Continuation continuation) {
        super(i, continuation);
    }
}
