/*
 * Carries the suspended state of SubscriptionManager.fetchUpdatePaymentUrl. On resume it stores
 * the result, sets the top bit of label and calls that method again with null as its first
 * argument and itself as the continuation.
 */
package app.remove.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentUrlContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionManager this$0;

    public PaymentUrlContinuation(SubscriptionManager subscriptionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.fetchUpdatePaymentUrl(null, this);
    }
}
