package app.erase.state

import androidx.lifecycle.viewModelScope
import app.lifecycle.setWatermarkDisabledByAd
import kotlinx.coroutines.launch

/**
 * Toggles a boolean setting.
 * Launches a coroutine in the view model's scope that saves the new value.
 */
class SettingToggleFunction(
    private val viewModel: EraseViewModel
) : (Boolean) -> Unit {
    /**
     * Whatever the checkbox reports is passed on to the watermark setting, with no check of the
     * current value.
     */
    override fun invoke(checked: Boolean) {
        // The save runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModel.viewModelScope.launch {
            // Save the new value
            setWatermarkDisabledByAd(checked)
        }
    }
}
