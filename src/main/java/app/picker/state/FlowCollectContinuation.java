/*
 * Holds the suspended state of a CaseDispatchCollector.emit call, namely the result and the label.
 * When resumed, it re-enters emit with a null value and this continuation.
 */
package app.picker.state;

import app.flow.collect.CaseDispatchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl
{
    public final CaseDispatchCollector collector;
    public Object result;
    public int label;
    
    public FlowCollectContinuation(final CaseDispatchCollector collector, final Continuation f) {
        super(f);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering emit, the flag the Kotlin coroutine state
        // machine uses to mark a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
