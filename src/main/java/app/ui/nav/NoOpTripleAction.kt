/*
 * A three-argument callback that ignores its entry, composer and flags.
 */
package app.ui.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

val NoOpTripleAction = { _: NavBackStackEntry, _: Composer, _: Int -> }
