/*
 * Suspend frame for CaseDispatchCollector.emit. It stores the resumed value in result2, flags
 * label and calls emit again with this frame, so the collector picks up where it suspended.
 */
package app.video.enhance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.flow.collect.CaseDispatchCollector;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public final CaseDispatchCollector result;
    public Object result2;

    public CollectContinuation(CaseDispatchCollector collector, Continuation continuation) {
        super(continuation);
        this.result = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result2 = value;
        // The sign bit on label is how emit tells a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.result.emit((Object) null, this);
    }
}
