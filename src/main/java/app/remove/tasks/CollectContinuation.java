/*
 * Continuation frame for CaseDispatchCollector.emit. invokeSuspend stores the resume value in
 * result and sets label's sign bit before calling emit again. Following the Kotlin coroutine
 * convention, that bit tells emit it is being resumed, not freshly called. The null value is
 * passed because the state lives in this frame.
 */
package app.remove.tasks;

import app.flow.collect.CaseDispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final CaseDispatchCollector collector;

    public CollectContinuation(CaseDispatchCollector delegatingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = delegatingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
