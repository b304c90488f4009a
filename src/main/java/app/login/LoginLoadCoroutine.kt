package app.login

import ixvelio.app.remove.screen.login.LoginActivity
import kotlinx.coroutines.flow.collectLatest

// ============================================================================
// Coroutine for collecting UI state updates
// ============================================================================
suspend fun loadLoginState(activity: LoginActivity) {
    // The value is read but not used
    val arg = LoginActivity.zeroValue
    // A new HandleErrorFunction is built for every emitted state. Each state is handled on its
    // own, with nothing carried over between emissions.
    activity.viewModel.uiState.collectLatest { state ->
        HandleErrorFunction(activity).invoke(state)
    }
}
