/*
 * Continuation frame for SubscriptionManager.syncSubscriptionState. invokeSuspend keeps the resume
 * value in result and sets label's sign bit, the Kotlin marker for a resumption. It calls
 * syncSubscriptionState again through repository with null arguments; the owner field is not
 * touched here.
 */
package app.remove.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuationF extends ContinuationImpl {
    public Object result;

    public int label;
    public SubscriptionManager owner;
    public final SubscriptionManager repository;

    public RetryContinuationF(SubscriptionManager authManager, Continuation continuation) {
        super(continuation);
        this.repository = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.syncSubscriptionState(null, null, this);
    }
}
