package app.erase.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ixvelio.app.remove.R

/**
 * Each constant supplies its own Render body, so adding a constant forces an implementation of
 * Render.
 */
enum class SettingToolbarContent {
    TITLE {
        @Composable
        override fun Render() {
            Text(stringResource(R.string.setting_label_remover))
        }
    },
    ICON {
        @Composable
        override fun Render() {
            // The back arrow has no content description, so accessibility services will not
            // announce it.
            Icon(Icons.Outlined.ArrowBack, contentDescription = null)
        }
    };

    @Composable
    abstract fun Render()
}
