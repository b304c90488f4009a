/*
 * Continuation frame for SubscriptionManager.signInWithCredential. On resume it saves the incoming
 * value in result and flags label with the sign bit. It then re-enters signInWithCredential with
 * null arguments and this frame, so the call continues from its saved state.
 */
package app.remove.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuationE extends ContinuationImpl {
    public Object result;

    public int label;
    public final SubscriptionManager owner;

    public RetryContinuationE(SubscriptionManager authManager, Continuation continuation) {
        super(continuation);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.signInWithCredential(null, null, this);
    }
}
