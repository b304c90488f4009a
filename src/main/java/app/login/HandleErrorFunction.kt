package app.login

import ixvelio.app.remove.screen.login.LoginActivity

/**
 * Acts on one state of the login screen: once the user is signed in, the login screen closes
 * (going back to the splash screen when it is the last screen left).
 */
class HandleErrorFunction(private val activity: LoginActivity) : (UiState) -> Unit {

    override fun invoke(state: UiState) {
        if (state.isLoggedIn) {
            LoginActivity.finishToSplash(activity)
        }
    }
}
