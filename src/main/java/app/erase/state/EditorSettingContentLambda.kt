/*
 * Shows the editor setting screen inside the app theme, called with true, and sends the screen's
 * back action to the activity's onBackPressed.
 */
package app.erase.state

import androidx.compose.runtime.Composable
import common.EditorSettingScreen
import ixvelio.app.remove.screen.setting.editor.EditorSettingActivity
import theme.ThemedSurface as AppTheme

/**
 * Content of the editor setting screen.
 */
internal class EditorSettingContentLambda(
    private val activity: EditorSettingActivity
) {
    @Composable
    fun Content() {
        AppTheme(true) {
            EditorSettingScreen({ activity.onBackPressed() })
        }
    }
}
