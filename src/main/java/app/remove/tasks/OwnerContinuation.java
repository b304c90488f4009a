/*
 * Carries the suspended state of BillingManager.consumeToken between resumptions. On resume it
 * stores the incoming result, sets the top bit of label and re-enters consumeToken with this
 * object as its continuation.
 */
package app.remove.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public BillingManager delegate;
    public Object result;
    public int label;
    public final BillingManager this$0;

    public OwnerContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.this$0 = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return BillingManager.consumeToken(this.this$0, this);
    }
}
