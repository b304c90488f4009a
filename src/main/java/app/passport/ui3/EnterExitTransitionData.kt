/*
 * Bundles an enter and exit transition with an observable fraction, seeded from the constructor
 * argument, and an optional slide spec.
 */
package app.passport.ui3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class EnterExitTransitionData (
    val enter: EnterTransition,
    val exit: ExitTransition,
    fraction: Float = 0f,
    val slide: TransitionSpec? = TransitionSpec(true, AiArtUiState.sizeSpring)
) {
    val fraction: MutableFloatState = mutableFloatStateOf(fraction)
}
