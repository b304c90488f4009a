/*
 * Shows a new color picker dialog each time the view model's colorPickerEvent flow emits,
 * suspending while collecting.
 */
package app.setting

import app.ui.widget.ColorPickerDialogFragment

import kotlinx.coroutines.flow.collectLatest

import ixvelio.app.remove.screen.setting.SettingActivity

suspend fun SettingActivity.showColorPickerSuspend() {
    viewModel.colorPickerEvent.collectLatest {
        ColorPickerDialogFragment().show(supportFragmentManager, null)
    }
}
