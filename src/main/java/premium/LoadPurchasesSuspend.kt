package premium

import androidx.lifecycle.asFlow
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun LoadPurchasesSuspend(viewModel: PremiumViewModel) {
    viewModel.events.emit(PremiumEvent.ShowLoading)
    // Only the first value of the purchases LiveData is taken. A null value returns early, before
    // HideLoading is emitted.
    val purchases: List<Purchase>? = viewModel.billing.purchasesState.firstOrNull()
    if (purchases == null) {
        return
    }
    // Only hand the purchases on when at least one of them is in the purchased state
    val i = if (purchases.any { it.purchaseState == 1 }) 1 else 0
    viewModel.events.emit(PremiumEvent.HideLoading)
    if (i != 0) {
        viewModel.eventChannel.send(purchases)
    }
}

/** The form the premium sheet's restore click launches; the continuation argument is unused. */
class LoadPurchasesSuspend(
    private val viewModel: PremiumViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadPurchasesSuspend(viewModel)
}
