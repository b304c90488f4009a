/*
 * Callback that receives a billing result. It resumes the waiting coroutine with true when the
 * result's a field is 0, and with false otherwise. It then forces the repository's connecting flag
 * to FALSE. The isActive check means a late or repeated callback never resumes a continuation that
 * has already completed or been cancelled.
 */
package app.remove.tasks;

import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import support.RuntimeHelpers;

public final class BillingSetupListener implements com.android.billingclient.api.e_2 {
    public final CancellableContinuation continuation;
    public final BillingManager repository;

    public BillingSetupListener(CancellableContinuationImpl continuation, BillingManager billingRepository) {
        this.continuation = continuation;
        this.repository = billingRepository;
    }

    public final void a(BillingResult billingResult) {
        RuntimeHelpers.checkNotNullParameter(billingResult, "billingResult");
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(billingResult.a == 0);
        }
        MutableStateFlow stateFlow = this.repository.connectingState;
        Object value;
        // The compare-and-set loop retries until FALSE replaces the value it just read, so the
        // flag ends FALSE whatever it held before. The cast throws if the flow holds something
        // other than a Boolean.
        do {
            value = stateFlow.getValue();
            ((Boolean) value).booleanValue();
        } while (!stateFlow.compareAndSet(value, Boolean.FALSE));
    }
}
