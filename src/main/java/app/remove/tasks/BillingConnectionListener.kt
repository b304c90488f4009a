package app.remove.tasks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.e_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Setup listener of one BillingManager.startConnection call: when the billing setup finishes it
 * records whether the client is ready, ends the connecting state so waiting callers go on, and
 * resumes the caller with true only for an OK result (code 0).
 */
class BillingConnectionListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val manager: BillingManager,
) : e_2 {
    override fun a(billingResult: BillingResult) {
        val ready = billingResult.a == 0
        manager.readyState.value = ready
        manager.connectingState.value = false
        // A setup result can come more than once (a reconnect); only the first resumes the caller.
        if (continuation.isActive) {
            continuation.resume(ready)
        }
    }
}
