/*
 * Marks the UI as logged in and no longer loading, then syncs the user's subscription state for
 * the given uid.
 */
package app.login

import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.UserInfo

internal suspend fun UpdateUserInfoCoroutine(viewModel: LoginViewModel, userInfo: UserInfo, uid: String) {
    viewModel.uiStateFlow.update { it.copy(isLoading = false, isLoginFailed = false, isLoggedIn = true) }
    viewModel.userRepository.syncSubscriptionState(userInfo, uid)
}
