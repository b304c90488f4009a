package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui3.BitmapUtils

/**
 * The editor setting screen: the Super Erase route (BitmapUtils.VelvaVelRoute) with its default
 * modifier and the view model from Koin; onExit leaves the screen.
 */
@Composable
fun EditorSettingScreen(onExit: () -> Unit) {
    // Defaults bits 2 and 4: the modifier and the view model take their default values.
    BitmapUtils.VelvaVelRoute(onExit, null, null, currentComposer, 0, 6)
}
