/*
 * A composable lambda that picks a branch by kind after the usual skip check. Kind 1 passes
 * ButtonTheme.ThemedSurface a kind-0 instance wrapped by d1.c_2.b. Any other kind builds a kind-1
 * instance and immediately invokes the result of d1.b_2 with the same composer and 0. The activity
 * is only passed on to the instances each branch creates.
 */
package app.passport.screens

import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import app.ui.theme.ButtonTheme

class PassportHomeContent(
    val activity: NorviTraHomeComposeActivity,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Only kind 1 takes the themed branch; every other value, including 0, goes to
        // renderScreen.
        when (kind) {
            1 -> renderThemedContent(composer)
            else -> renderScreen(composer)
        }
    }

    private fun renderThemedContent(composer: androidx.compose.runtime.Composer) {
        ButtonTheme.ThemedSurface(
            false,
            d1.c_2.b(composer, 781982273, PassportHomeContent(activity, 0)),
            composer,
            48,
            1,
        )
    }

    private fun renderScreen(composer: androidx.compose.runtime.Composer) {
        val themedContent = PassportHomeContent(activity, 1)
        d1.b_2(-1824457590, themedContent, true).invoke(composer, 0)
    }
}
