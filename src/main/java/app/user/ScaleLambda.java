/*
 * Calls the owner's callback with a value and that value multiplied by a fixed factor, both boxed
 * as Integer, and returns whatever the callback returns.
 */
package app.user;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScaleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetectionResult owner;
    public final int value;
    public final int factor;

    public ScaleLambda(DetectionResult owner, int value1, int factor, Continuation p3) {
        super(2, p3);
        this.owner = owner;
        this.value = value1;
        this.factor = factor;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int value1 = this.value;
        int factor = this.factor;
        // The incoming value argument is ignored; the copy keeps the owner, the value and the
        // factor.
        return new ScaleLambda(owner, value1, factor, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke returns the callback's result directly rather than Unit.
        return ((ScaleLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Function2 callback = this.owner.callback;
        int value = this.value;
        // Value 3 with factor 4 passes 3 and 12. The product is plain int arithmetic and wraps on
        // overflow, so value 2^30 with factor 4 passes 0 as the second argument.
        return callback.invoke(new Integer(value), new Integer(factor * value));
    }
}
