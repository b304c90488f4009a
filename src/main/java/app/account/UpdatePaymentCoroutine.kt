/*
 * Puts a payment-update URL into uiState: a stored UPDATE_PAYMENT_URL is used as is; otherwise a
 * loading flag is shown while the repository fetches one by WEB_SUBSCRIPTION_ID.
 */
package app.account

import app.lifecycle.IxveLioPrefs
import http2.AppContextProvider
import kotlinx.coroutines.flow.update

internal suspend fun updatePaymentCoroutine(viewModel: ProfileViewModel) {
    var updateUrl: String = IxveLioPrefs.getString(
        AppContextProvider.appContext(),
        "UPDATE_PAYMENT_URL"
    ) ?: ""

    // No stored URL: show loading and ask the server for one.
    if (updateUrl.length == 0) {
        // Sets the fifth field to true before the network call, so the UI shows loading during the
        // fetch.
        viewModel.uiState.update { UiState.copy(it as UiState, null, null, null, false, true, null, 47) }
        val subscriptionId = IxveLioPrefs.getString(
            AppContextProvider.appContext(),
            "WEB_SUBSCRIPTION_ID"
        ) ?: ""
        updateUrl = viewModel.userRepository.fetchUpdatePaymentUrl(subscriptionId) ?: ""
    }

    viewModel.uiState.update {
        // Passes false where the loading update passed true; an empty URL, stored or fetched, is
        // stored as null.
        UiState.copy(it as UiState, null, null, null, false, false, updateUrl.ifEmpty { null }, 15)
    }
}
