/*
 * Feeds each latest profile state value into profile_icon via collectLatest.
 */
package app.setting

import kotlinx.coroutines.flow.collectLatest

import ixvelio.app.remove.screen.setting.SettingActivity

suspend fun SettingActivity.observeOtherFlowSuspend() {
    viewModel.profileState.collectLatest {
        profile_icon.update(it)
    }
}
