/*
 * Fetches the count on the IO dispatcher, then writes it to _saveCounterFlow in place of the
 * previous value.
 */
package app.premium

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun SubscriptionViewModel.updateCounterFromWork() {
    val newValue = withContext(Dispatchers.IO) { fetchSaveCounter() }
    _saveCounterFlow.update { newValue }
}
