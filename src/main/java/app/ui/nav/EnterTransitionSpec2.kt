package app.ui.nav

import androidx.compose.animation.a_2
import app.passport.ui3.TransitionScope
import app.remove.video.AnimationSpecs

/**
 * Enter transition built from a 700 ms tween.
 */
val EnterTransitionSpec2 = { _: TransitionScope ->
    a_2.b(AnimationSpecs.tween(700, 0, null, 6), 2)
}
