/*
 * Continuation frame for BillingManager.startConnection. On resume it records the value in result
 * and marks label with the sign bit, so startConnection sees a resumption, not a fresh call. It
 * then re-enters startConnection through owner; the repository field is not set here.
 */
package app.remove.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuationH extends ContinuationImpl {
    public Object result;

    public int label;
    public BillingManager repository;
    public final BillingManager owner;

    public RetryContinuationH(BillingManager billingRepository, Continuation continuation) {
        super(continuation);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.startConnection(this);
    }
}
