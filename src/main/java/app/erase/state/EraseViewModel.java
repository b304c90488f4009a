package app.erase.state;

import androidx.lifecycle.i1_2;
import androidx.lifecycle.ViewModel;

import gk.l0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EraseViewModel extends ViewModel {
    /**
     * Starts with super erase off until the saved settings are loaded.
     */
    public final MutableStateFlow<UiState> uiState = StateFlowKt.MutableStateFlow(new UiState(false));

    public EraseViewModel() {
        // Loads the settings in the view model's own scope, so the work stops when the model is
        // cleared.
        l0_2.O(i1_2.f(this), null, null, (scope, continuation) -> LoadSettingsSuspendKt.loadSettings(this, continuation), 3);
    }

    /** Stores the Super Erase setting (storeVelvaVelEnabled); the screen follows the stored value. */
    public final void setVelvaVelEnabled(boolean enabled) {
        EraseSettingsKt.storeVelvaVelEnabled(this, enabled);
    }
}
