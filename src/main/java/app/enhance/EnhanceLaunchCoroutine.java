/*
 * Starts the activity's five collectors. Each one gets its own child coroutine in the given scope,
 * wraps the activity and collects its stream. The collectors run side by side and independently of
 * one another. This body returns at once without waiting, so their lifetime follows the scope
 * passed to create.
 */
package app.enhance;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import runtime.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class EnhanceLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final EnhanceImageActivity this$0;

    public EnhanceLaunchCoroutine(EnhanceImageActivity enhanceImageActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = enhanceImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnhanceLaunchCoroutine enhanceLaunchCoroutine = new EnhanceLaunchCoroutine(this.this$0, continuation);
        // The scope is stored here because invokeSuspend launches every collector into it.
        enhanceLaunchCoroutine.scope = obj;
        return enhanceLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnhanceLaunchCoroutine enhanceLaunchCoroutine = (EnhanceLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        enhanceLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        EnhanceImageActivity enhanceImageActivity = this.this$0;
        // Launch order only decides the order in which the collectors start. Each one is a
        // separate child, so a collector that never completes does not block the ones launched
        // after it.
        CoroutineLauncher.launch(coroutineScope, null, null, (scope, continuation) -> new EnhanceFlowCollector(enhanceImageActivity).collect(continuation), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, (scope, continuation) -> new EnhanceUpdateCollector(enhanceImageActivity).collect(continuation), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, (scope, continuation) -> new EnhanceResultCollector(enhanceImageActivity).collect(continuation), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, (scope, continuation) -> new EnhanceStateCollector(enhanceImageActivity).collect(continuation), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, (scope, continuation) -> new EnhanceProgressCollector(enhanceImageActivity).collect(continuation), 3);
        return Unit.INSTANCE;
    }
}
