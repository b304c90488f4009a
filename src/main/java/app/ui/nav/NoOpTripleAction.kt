package app.ui.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry as BackStackEntry

/**
 * Ignores the entry, the composer and the flags, and renders nothing.
 */
val NoOpTripleAction = { _: BackStackEntry, _: Composer, _: Int -> }
