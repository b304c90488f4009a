package app.popup

import androidx.lifecycle.viewModelScope
import app.premium.SubscriptionViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import app.datastore.saveCounterJson
import app.datastore.toSaveCounter
import prefs.PrefsStore

/**
 * The daily-limit sheet's reward: once a rewarded ad was watched to the end, the save counter of the
 * feature is reset (see SaveCounterLauncher); the sheet's view model is a PrimaryDialog.
 */
fun SubscriptionViewModel.onRewardEarned(feature: String) {
    viewModelScope.launch {
        // The sheet's view model is first used by the reward, so the counter its loadDailyLimits reads may not be in yet.
        if (saveCounter == null) saveCounter = PrefsStore.getDataStore2(context).data.first().saveCounterJson().toSaveCounter()
        with(SaveCounterLauncher(this@onRewardEarned as PrimaryDialog, feature)) { run() }
    }
}
