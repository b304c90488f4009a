/*
 * Streams the proUser flag from the app DataStore into updateIsPremium; a missing key counts as
 * false and repeated values are skipped.
 */
package app.premium

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ixvelio.app.remove.IxveLioApplication
import prefs.Keys
import prefs.dataStore

private suspend fun SubscriptionViewModel.loadSubscriptionData() {
    IxveLioApplication.context.dataStore.data
        .map { it[Keys.proUser] }
        .map { it ?: false }
        .distinctUntilChanged()
        .collectLatest { isPremium -> updateIsPremium(isPremium) }
}
