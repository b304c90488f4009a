package app.premium

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ixvelio.app.remove.IxveLioApplication

private suspend fun SubscriptionViewModel.loadSubscriptionData() {
    IxveLioApplication.context.dataStore.data
        .map { it[premiumKey] }
        .map { it ?: false }
        .distinctUntilChanged()
        .collectLatest { isPremium -> updateIsPremium(isPremium) }
}
