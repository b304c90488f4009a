/*
 * Renders one fixed login label or icon, picked by the kind number held by each instance. The
 * content lambda calls renderLabel, which maps the kind either to a string resource passed to
 * a5_2.b or to a drawable painter passed to b1_2.a. The companion holds one shared instance for
 * each kind from 0 to 8. Kinds 4 and 5 show the same text as kinds 0 and 1.
 */
package app.login

import androidx.compose.runtime.Composable
import app.ui.theme.ThemeColors
import ei.ArgumentDelegates
import app.editor.a5_2
import app.editor.b1_2
import ixvelio.app.remove.R

// ============================================================================
// Login composable helper — simple text and icon content, picked by kind
// ============================================================================
class LoginLabelContent(val kind: Int) {
    val content: @Composable () -> Unit = { renderLabel() }

    @Composable
    fun renderLabel() {
        // Any kind outside 0..7, including negative numbers, falls to the gray400 enter-email
        // hint.
        when (kind) {
            0 -> a5_2.b(androidx.compose.ui.res.stringResource(R.string.login_failed_title))
            1 -> a5_2.b(androidx.compose.ui.res.stringResource(R.string.login_failed_des))
            2 -> a5_2.b(androidx.compose.ui.res.stringResource(R.string.setting_button_signin))
            // Both icon kinds, 3 and 7, pass null as the second argument to b1_2.a.
            3 -> b1_2.a(ArgumentDelegates.painterFor(R.drawable.ic_close), null)
            4 -> a5_2.b(androidx.compose.ui.res.stringResource(R.string.login_failed_title))
            5 -> a5_2.b(androidx.compose.ui.res.stringResource(R.string.login_failed_des))
            6 -> a5_2.b(androidx.compose.ui.res.stringResource(R.string.social_signin_method_email))
            7 -> b1_2.a(ArgumentDelegates.painterFor(R.drawable.ic_baseline_arrow_back_24), null)
            else -> a5_2.b(androidx.compose.ui.res.stringResource(R.string.text_input_enter_email), color = ThemeColors.gray400)
        }
    }

    /**
     * ENTER_EMAIL_HINT uses kind 8, which no branch matches, so it reaches the else case.
     */
    companion object {
        val FAILED_TITLE = LoginLabelContent(0)
        val FAILED_DESCRIPTION = LoginLabelContent(1)
        val SIGN_IN_LABEL = LoginLabelContent(2)
        val CLOSE_ICON = LoginLabelContent(3)
        val FAILED_TITLE_ALT = LoginLabelContent(4)
        val FAILED_DESCRIPTION_ALT = LoginLabelContent(5)
        val EMAIL_METHOD_LABEL = LoginLabelContent(6)
        val BACK_ICON = LoginLabelContent(7)
        val ENTER_EMAIL_HINT = LoginLabelContent(8)
    }
}
