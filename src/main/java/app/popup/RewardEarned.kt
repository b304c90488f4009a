package app.popup

import androidx.lifecycle.viewModelScope
import app.premium.SubscriptionViewModel
import kotlinx.coroutines.launch

/**
 * The daily-limit sheet's reward: once a rewarded ad was watched to the end, the save counter of the
 * feature is reset (see SaveCounterLauncher); the sheet's view model is a PrimaryDialog.
 */
fun SubscriptionViewModel.onRewardEarned(feature: String) {
    viewModelScope.launch {
        with(SaveCounterLauncher(this@onRewardEarned as PrimaryDialog, feature)) { run() }
    }
}
