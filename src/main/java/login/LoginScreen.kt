package login

import androidx.compose.runtime.Composable
import app.login.LoginScreenContent
import ixvelio.app.remove.screen.login.LoginActivity

/**
 * The sign-in screen content: the themed login screen of the given activity (kind 1 wraps kind 0 in the theme).
 */
@Composable
fun LoginScreen(activity: LoginActivity) {
    LoginScreenContent(activity, 1).renderContent()
}
