/*
 * Turns a batch of purchase and plan pairs into a premium outcome. It sends the bare purchases on
 * the view model's event channel, publishes a success result built from the first pair's plan as a
 * side effect, and stores the same result in state. It then passes the last pair to
 * processPurchase. The class wraps this as a suspend lambda that takes a scope.
 */
package premium

import com.android.billingclient.api.Purchase
import app.serialization.ActionsHelper
import app.model.BillingPlan
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProcessPurchasesSuspend(purchases: List<Pair<Purchase, BillingPlan?>>, viewModel: PremiumViewModel) {
    if (purchases.isNotEmpty()) {
        val channel = viewModel.eventChannel
        val list = ArrayList<Purchase>(purchases.size)
        for (pair in purchases) {
            list.add(pair.first)
        }
        channel.send(list)
        // When the first plan is absent, the title is empty and orFalse turns the missing in-app
        // flag into false.
        val s = purchases.first().second?.getTitle2() ?: ""
        viewModel.sideEffects.publish(
            AiArtViewModel(
                true,
                s,
                ActionsHelper.orFalse(purchases.first().second?.isInAppProduct())
            )
        )
        val s1 = purchases.first().second?.getTitle2() ?: ""
        // update applies the copy atomically and retries if another writer changed the state in
        // the meantime.
        viewModel.state.update {
            it.copy(
                premiumResult = AiArtViewModel(
                    true,
                    s1,
                    ActionsHelper.orFalse(purchases.first().second?.isInAppProduct())
                )
            )
        }
    }
    viewModel.processPurchase(purchases.last())
}

/** The form onPurchasesUpdated launches; the continuation argument is unused. */
class ProcessPurchasesSuspend(
    private val purchases: List<Pair<Purchase, BillingPlan?>>,
    private val viewModel: PremiumViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProcessPurchasesSuspend(purchases, viewModel)
}
