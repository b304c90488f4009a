/*
 * Pushes each change of the premium flag in IxveLioPrefs into updateIsPremium; collectLatest
 * cancels an update still running when a newer value arrives.
 */
package app.premium

import app.lifecycle.IxveLioPrefs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun SubscriptionViewModel.collectSubscriptionState() {
    // Collect distinct premium states
    IxveLioPrefs.isPremiumFlow()
        .distinctUntilChanged()
        .collectLatest { newIsPremium ->
            updateIsPremium(newIsPremium)
        }
}
