package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.theme.ButtonTheme
import hp.BitmapUtils
import io.SwitchLambda
import ixvelio.app.remove.screen.login.LoginActivity

// ============================================================================
// Login composable helper — main screen content lambda
// Kind 0 shows the login screen, any other kind wraps kind 0 in the theme.
// ============================================================================
class LoginScreenContent(
    val activity: LoginActivity,
    val kind: Int
) {
    val content: @Composable () -> Unit = { renderContent() }

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                // Keyed on activity, so the same SwitchLambda survives recompositions and a new
                // one is built only when the activity instance changes.
                val switchLambdaServiceConnectionAction = remember(activity) {
                    SwitchLambda(activity, 29)
                }
                // The value is read but not used
                val arg = LoginActivity.zeroValue
                BitmapUtils.loginScreen(switchLambdaServiceConnectionAction, activity.viewModel)
            }
            else -> {
                // A fresh kind 0 instance is passed as the themed body. It renders the plain
                // screen, so the wrapping happens exactly once and never recurses.
                theme.ThemedSurface(
                    action = LoginScreenContent(activity, 0).content
                )
            }
        }
    }
}
