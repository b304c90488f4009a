package app.remove.video

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

/** The enter/exit transition of an animated-visibility child (its current and target state, and whether it runs). */
typealias ExitController = Transition<EnterExitState>
