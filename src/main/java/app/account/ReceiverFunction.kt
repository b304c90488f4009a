/*
 * A no-argument callback that launches updatePaymentCoroutine for the view model in the scope
 * returned by i1_2.f(receiver).
 */
package app.account

import androidx.lifecycle.i1_2
import kotlinx.coroutines.launch

class ReceiverFunction(private val receiver: ProfileViewModel) : () -> Unit {

    override fun invoke() {
        i1_2.f(receiver).launch(
            block = { updatePaymentCoroutine(receiver) }
        )
    }
}
