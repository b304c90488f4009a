package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.theme.ButtonTheme

/**
 * The app theme around content (ButtonTheme.ThemedSurface, whose compiled form takes the composer):
 * the primary button colours when usePrimaryColors is set, the secondary ones otherwise.
 */
@Composable
fun ThemedSurface(usePrimaryColors: Boolean, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    ButtonTheme.ThemedSurface(usePrimaryColors, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
}
