/*
 * Signs in with an email link, waits for a user id, then loads that user's info. Any failed step,
 * empty id, null info or exception ends in signOut.
 */
package app.login

import kotlinx.coroutines.flow.update

internal suspend fun EmailSignInCoroutine(viewModel: LoginViewModel, email: String, link: String) {
    try {
        viewModel.uiStateFlow.update { it.copy(isLoading = true, isLoginFailed = false, isLoggedIn = false) }
        val signInSuccessful = viewModel.signInWithEmailLink(email, link)
        if(!signInSuccessful) {
            viewModel.signOut()
            return
        }
        val user = viewModel.userRepository.waitForTimeout()
        // A null user becomes an empty id, so both cases lead to signOut below.
        val uid = user ?: ""
        if(uid.isEmpty()) {
            viewModel.signOut()
            return
        }
        val networkResult = viewModel.userRepository.fetchUserInfo(uid)
        networkResult?.let {
            // Returning here skips the trailing signOut on the success path.
            viewModel.updateUserInfo(it, uid)
            return
        }
        viewModel.signOut()
    } catch (e: Exception) {
        viewModel.signOut()
    }
}
