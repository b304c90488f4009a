package views

import android.app.Activity
import androidx.core.view.WindowCompat

/** Colors the status bar with the color resource and sets whether its icons are drawn dark. */
fun Activity.setStatusBarColor(colorRes: Int, isAppearanceLightStatusBars: Boolean) {
    @Suppress("DEPRECATION")
    window.statusBarColor = getColor(colorRes)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isAppearanceLightStatusBars
}
