/*
 * View model for the erase screen. It exposes a UiState flow that starts disabled. On construction
 * it launches loadSettings in a coroutine on the scope from i1_2.f. Changes to the setting go
 * through storeVelvaVelEnabled.
 */
package app.erase.state;

import androidx.lifecycle.i1_2;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EraseViewModel extends ViewModel {
    /**
     * Readers see UiState(false) until some writer replaces it.
     */
    public final MutableStateFlow<UiState> uiState = StateFlowKt.MutableStateFlow(new UiState(false));

    public EraseViewModel() {
        // CoroutineStart.DEFAULT schedules loadSettings right away, so the load begins as soon as
        // the view model is constructed.
        BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSettingsSuspendKt.loadSettings(this, continuation));
    }

    /** Stores the Super Erase setting (storeVelvaVelEnabled); the screen follows the stored value. */
    public final void setVelvaVelEnabled(boolean enabled) {
        EraseSettingsKt.storeVelvaVelEnabled(this, enabled);
    }
}
