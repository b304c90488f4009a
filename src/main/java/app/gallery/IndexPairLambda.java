/*
 * When run, fetches the source's loader and calls it with the index and the product of index and
 * multiplier, returning the loader's result. Each invoke builds a new instance through create,
 * which copies source, index and multiplier and ignores its value argument, then runs that
 * instance once. The loader is read from the source when the lambda runs, not when it is built.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that passes the index and the index times the multiplier
 * to the source's loader.
 */
public final class IndexPairLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntPagingSource source;
    public final int index;
    public final int multiplier;

    public IndexPairLambda(IntPagingSource source, int idx, int mul, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.index = idx;
        this.multiplier = mul;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation c = new IndexPairLambda(source, index, multiplier, completion);
        return c;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast throws ClassCastException.
        return ((IndexPairLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Function2 safeBlock = source.getLoader();
        Integer idx = new Integer(index);
        // Plain int multiplication, so large values wrap silently; index 3 with multiplier 20
        // passes (3, 60) to the loader.
        int product = index * multiplier;
        return safeBlock.invoke(idx, new Integer(product));
    }
}
