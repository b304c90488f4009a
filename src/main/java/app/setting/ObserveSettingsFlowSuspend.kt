/*
 * Collects every emission of the AppPrefs data flow and applies it through updateSettingsState.
 */
package app.setting

import app.lifecycle.AppPrefs

import ixvelio.app.remove.screen.setting.SettingActivity

/** Observe app Settings state */
suspend fun SettingActivity.observeSettingsFlowSuspend() {
    AppPrefs.createDataFlow().collect {
        updateSettingsState(it)
    }
}
