package app.account

import androidx.lifecycle.i1_2

class ReceiverFunction(private val receiver: ProfileViewModel) : () -> Unit {

    /**
     * Runs the payment-URL update in the view model's scope.
     */
    override fun invoke() {
        gk.l0_2.O(
            i1_2.f(receiver),
            body = { updatePaymentCoroutine(receiver) }
        )
    }
}
