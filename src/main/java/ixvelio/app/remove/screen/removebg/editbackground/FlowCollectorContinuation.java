/*
 * A coroutine continuation for a suspended CaseDispatchCollector.emit call. When resumed, it
 * stores the result and calls emit again with itself, so emit can continue from the step saved in
 * label.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import app.flow.collect.CaseDispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    /**
     * Holds the value this continuation was resumed with until emit reads it.
     */
    public Object result;
    public int label;
    public final CaseDispatchCollector flow;

    public FlowCollectorContinuation(CaseDispatchCollector flow, Continuation format) {
        super(format);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption and leaves the lower bits, which hold the saved
        // step, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
