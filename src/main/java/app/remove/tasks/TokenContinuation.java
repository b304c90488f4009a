/*
 * Carries the suspended state of BillingManager.queryPurchases, including a delegate and a token
 * slot. On resume it stores the result, sets the top bit of label and calls queryPurchases again
 * with null, itself and the owning manager.
 */
package app.remove.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public BillingManager delegate;
    public String token;
    public Object result;
    public int label;
    public final BillingManager this$0;

    public TokenContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.this$0 = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return BillingManager.queryPurchases(null, this, this.this$0);
    }
}
