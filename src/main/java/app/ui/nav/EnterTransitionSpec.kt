/*
 * Supplies a 700 ms fade-in enter transition; the scope is never read, so every scope gets this
 * same animation.
 */
package app.ui.nav

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import app.passport.ui3.TransitionScope

object EnterTransitionSpec : (TransitionScope) -> EnterTransition {
    override fun invoke(scope: TransitionScope): EnterTransition = fadeIn(
        animationSpec = tween(durationMillis = 700),
    )
}
