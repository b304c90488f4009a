/*
 * Continuation frame for SubscriptionManager.refreshFirebaseSession. Each resume stores the
 * incoming value in result and sets label's sign bit, the Kotlin resumption marker. It then calls
 * refreshFirebaseSession with this frame, so the session refresh continues from its saved state.
 */
package app.remove.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuationG extends ContinuationImpl {
    public Object result;

    public int label;
    public final SubscriptionManager owner;

    public RetryContinuationG(SubscriptionManager authManager, Continuation continuation) {
        super(continuation);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.refreshFirebaseSession(this);
    }
}
