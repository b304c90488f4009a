/*
 * A single no-argument callback in which kind selects one of three home actions on an untyped
 * receiver. Kind 0 clears the limited-deal flag, kind 1 opens settings and logs the click, and any
 * other kind dismisses the front popup. Each branch casts the receiver, so it must have the type
 * that its kind expects. Flow writes use compareAndSet retry loops.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import app.analytics.Analytics
import app.core.SettingsPrefs
import http2.AppContextProvider
import ixvelio.app.remove.screen.setting.SettingActivity

class HomeActionDispatcher(
    private val receiver: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // clearLimitedDeal
            0 -> {
                val vm = receiver as LimitedDealViewModel
                val state = vm.dealState
                // This copy-and-compareAndSet loop retries until no other writer changed the value
                // in between. Only isLimitedDealAvailable is switched off, and every other field
                // is kept.
                while (true) {
                    val current = state.value
                    val updated = current.copy(isLimitedDealAvailable = false)
                    if (state.compareAndSet(current, updated)) break
                }
            }
            // openSettingScreen
            1 -> {
                val nav = receiver as HomeNavigator
                // The navigator's activity serves as the context for the explicit SettingActivity
                // intent.
                val context = nav.activity
                context.startActivity(
                    Intent(context, SettingActivity::class.java)
                )
                val bundle = Bundle()
                Analytics.instance().logEvent("HOMEPAGE_CLICK_SETTING", bundle)
            }
            // dismissCurrentPopup
            else -> {
                val vm = receiver as LimitedDealViewModel
                val state = vm.popupQueue
                // Edits a mutable copy so the list in the current state stays untouched. Removing
                // only when the queue is not empty means an empty queue stays empty.
                val newQueue = state.value.popups.toMutableList()
                if (newQueue.isNotEmpty()) {
                    newQueue.removeAt(0)
                }
                // This check runs after the removal. It is true when the last popup was just
                // dismissed and also when the queue was already empty.
                if (newQueue.isEmpty()) {
                    val prefs = AppContextProvider.context()
                    val status =
                        SettingsPrefs.getIntPref(prefs, "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS")
                    // After the last popup, show the video enhancer instruction once
                    if (status == 1 && vm.containsService("enhance_video")) {
                        val prefs2 = AppContextProvider.context()
                        // The status is raised from 1 to 2 before the tab switch, so this block
                        // fires only once. Here putIntPref takes the value before the key.
                        SettingsPrefs.putIntPref(prefs2, 2, "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS")
                        val tabFlow = vm.tabState
                        val newTab = vm.resolveTabSelection("enhance_video")
                        // A null result from resolveTabSelection leaves the tab state unchanged.
                        if (newTab != null) {
                            var current: OnboardingUiState
                            // Whatever tab is current gets replaced by newTab. The loop retries
                            // only when another writer changed the value between the read and the
                            // compare.
                            do {
                                current = tabFlow.value
                            } while (!tabFlow.compareAndSet(current, newTab))
                        }
                    }
                }
                // newQueue is computed once before this loop. Each retry writes that same queue,
                // and current is read only for the comparison.
                while (true) {
                    val current = state.value
                    val updated = PopupUiState(newQueue)
                    if (state.compareAndSet(current, updated)) break
                }
            }
        }
    }
}
