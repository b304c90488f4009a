package app.ui.nav

import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry as BackStackEntry

/**
 * Ignores all four arguments and draws nothing.
 */
val NoOpQuadAction = { _: AnimatedScope, _: BackStackEntry, _: Composer, _: Int -> }
