/*
 * Continuation frame for BillingManager.countActiveSubscriptions. invokeSuspend saves the resume
 * value in result and sets label's sign bit, the Kotlin marker for a resumption. It then calls
 * countActiveSubscriptions through owner with this frame, which carries its state; this code
 * leaves the repository field unset.
 */
package app.remove.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuationI extends ContinuationImpl {
    public Object result;

    public int label;
    public BillingManager repository;
    public final BillingManager owner;

    public RetryContinuationI(BillingManager billingRepository, Continuation continuation) {
        super(continuation);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.countActiveSubscriptions(this);
    }
}
