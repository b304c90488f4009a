package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.theme.ButtonTheme

/**
 * The app theme around action's content (ButtonTheme.ThemedSurface, whose compiled form takes the
 * composer): the primary button colours when usePrimaryColors is set (the default), the secondary
 * ones otherwise.
 */
@Composable
fun ThemedSurface(usePrimaryColors: Boolean = true, action: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    ButtonTheme.ThemedSurface(usePrimaryColors, action as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
}
