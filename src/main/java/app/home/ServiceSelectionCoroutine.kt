/*
 * Restores the tab selection saved under SELECTED_SERVICE into the view model's tab state after a
 * 500 ms pause. It skips the restore when a stored boolean preference is already true, and that
 * check happens before the pause.
 */
package app.home

import app.core.SettingsPrefs
import http2.AppContextProvider
import com.mbridge.msdk.playercommon.exoplayer2.trackselection.UJkq.HZhVPKVyYaTxo
import kotlinx.coroutines.delay

class ServiceSelectionCoroutine(
    private val viewModel: LimitedDealViewModel
) {
    suspend fun run() {
        val prefs = AppContextProvider.context()
        // When this preference is true the coroutine returns at once, with no delay and no change
        // to the tab state.
        if (SettingsPrefs.getBooleanPref(prefs, HZhVPKVyYaTxo.MvytQj, false)) {
            return
        }
        delay(500L)
        val prefs2 = AppContextProvider.context()
        // A missing key is replaced by an empty string before the lookup. A null result from
        // resolveTabSelection leaves the tab unchanged.
        val tabKey = SettingsPrefs.getStringPref(prefs2, "SELECTED_SERVICE") ?: ""
        val stateFlow = viewModel.tabState
        val newTab = viewModel.resolveTabSelection(tabKey)
        if (newTab != null) {
            // Retry until the flow accepts the new selection
            var current = stateFlow.value
            // Whatever value is current gets overwritten. Each failed compareAndSet rereads the
            // flow and tries again with the same newTab.
            while (!stateFlow.compareAndSet(current, newTab)) {
                current = stateFlow.value
            }
        }
    }
}
