/*
 * Sets the controller's status bar colour from o1.v_2.g and returns a fresh v1_2 as the effect
 * result. The two branches on performOnStartEffect run identical steps, so the tag never changes
 * the outcome.
 */
package app.home

import app.remove.video.v1_2

/**
 * Effect body that sets the status bar colour on the given controller and registers an empty dispose.
 */
class DisposableEffectLambda(
    val callOnStartEffect: com.google.accompanist.systemuicontroller.SystemUiController,
    val performOnStartEffect: Int
) : (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult {

    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        when (performOnStartEffect) {
            0 -> {
                val applyOnStartEffect = callOnStartEffect
                // The value is converted with toULong so the Color is built from its packed form.
                applyOnStartEffect.setStatusBarColor(androidx.compose.ui.graphics.Color(o1.v_2.g.toULong()))
                return v1_2()
            }

            else -> {
                val firstOnStartEffect = callOnStartEffect
                firstOnStartEffect.setStatusBarColor(androidx.compose.ui.graphics.Color(o1.v_2.g.toULong()))
                return v1_2()
            }
        }
    }
}
