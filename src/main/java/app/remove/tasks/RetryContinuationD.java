/*
 * Continuation frame for SubscriptionManager.submitRequest. invokeSuspend stores the resume value
 * in result and sets label's sign bit, the Kotlin coroutine marker for a resumption. It then calls
 * submitRequest again with null arguments and this frame, so the method picks up from its saved
 * state.
 */
package app.remove.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuationD extends ContinuationImpl {
    public long longSlot;
    public Object result;

    public int label;
    public final SubscriptionManager owner;

    public RetryContinuationD(SubscriptionManager authManager, Continuation continuation) {
        super(continuation);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.submitRequest(null, null, this);
    }
}
