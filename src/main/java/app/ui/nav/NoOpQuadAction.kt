/*
 * A four-argument callback that ignores its scope, entry, composer and flags.
 */
package app.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

val NoOpQuadAction = { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
