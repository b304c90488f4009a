/*
 * Continuation for a second suspending path through CaseDispatchCollector.emit. It stores the
 * resume result, flags label and calls emit again with null and itself.
 */
package app.picker.state;

import app.flow.collect.CaseDispatchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends ContinuationImpl
{
    public final CaseDispatchCollector collector;
    public Object result;
    public int label;
    
    public FlowCollectContinuation2(final CaseDispatchCollector collector, final Continuation f) {
        super(f);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit set on label is the Kotlin convention that tells the re-entered emit it is
        // resuming.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
