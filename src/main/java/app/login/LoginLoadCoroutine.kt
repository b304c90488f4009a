package app.login

import gk.h0_2
import ixvelio.app.remove.screen.login.LoginActivity

// ============================================================================
// Coroutine for collecting UI state updates
// ============================================================================
suspend fun loadLoginState(activity: LoginActivity) {
    // The value is read but not used
    val arg = LoginActivity.zeroValue
    // A new HandleErrorFunction is built for every emitted state. Each state is handled on its
    // own, with nothing carried over between emissions.
    h0_2.E(activity.viewModel.uiState) { state ->
        HandleErrorFunction(activity).invoke(state)
    }
}
