package app.ui.nav

import app.passport.ui3.AnimatedScope
import androidx.compose.runtime.Composer
import w6.BackStackEntry

/**
 * Ignores all four arguments and draws nothing.
 */
val NoOpQuadAction = { _: AnimatedScope, _: BackStackEntry, _: Composer, _: Int -> }
