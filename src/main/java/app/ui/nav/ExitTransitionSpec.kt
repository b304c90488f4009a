/*
 * Supplies a 700 ms fade-out exit transition; the scope is never read, so every scope gets this
 * same animation.
 */
package app.ui.nav

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import app.passport.ui3.TransitionScope

object ExitTransitionSpec : (TransitionScope) -> ExitTransition {
    override fun invoke(scope: TransitionScope): ExitTransition = fadeOut(
        animationSpec = tween(durationMillis = 700),
    )
}
