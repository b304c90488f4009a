package app.passport.screens

import kotlin.jvm.internal.Lambda
import navigation.HomeNavGraphBuilder
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import app.ui.theme.ButtonTheme as PrintPhotoTheme
import w6.w0_2

/**
 * Renders one of three screens chosen by kind: 0 the navigation host, 1 that host inside the
 * themed surface, any other value the themed content wrapped for composition.
 */
class PassportHomeContent(
    val activity: NorviTraHomeComposeActivity,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as v0.o_2, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: v0.o_2, changed: Int) {
        // Skips when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2) {
            val composerImpl = composer as v0.s_2
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> renderMainContent(composer)
            1 -> renderThemedContent(composer)
            else -> renderScreen(composer)
        }
    }

    private fun renderMainContent(composer: v0.o_2) {
        val navController = q3.b_2.O(emptyArray<w0_2>(), composer)
        val composerImpl = composer as v0.s_2

        // Remembered navigation graph builder, recreated when its inputs change.
        composerImpl.startReplaceGroup(-345821337)
        // Both checks run through or rather than ||, so each input's remembered slot is updated
        // even when the first already reports a change.
        val builderChanged = composerImpl.changedInstance(activity) or composerImpl.changedInstance(navController)
        var builder = composerImpl.rememberedValue()
        val empty = v0.n_2.a
        // A new builder is stored only when activity or navController changed or the slot holds
        // the empty marker, so recomposition reuses the same builder instance.
        if (builderChanged || builder === empty) {
            builder = HomeNavGraphBuilder(4, activity, navController)
            composerImpl.updateRememberedValue(builder)
        }
        // Closes the group opened with U above, and must pair with it or the slot table gets out
        // of step.
        composerImpl.endReplaceGroup()
        com.facebook.appevents.l_2.c(
            navController, "home", null, null, null, null, null, null, null,
            builder as (Any?) -> Any?, composerImpl, 0, 508
        )

        // Remembered effect bound to the activity.
        composerImpl.startReplaceGroup(-345820980)
        val effectChanged = composerImpl.changedInstance(activity)
        var effect = composerImpl.rememberedValue()
        // The callback is rebuilt only for a new activity, so the effect keyed on Unit keeps one
        // stable callback across recompositions.
        if (effectChanged || effect === empty) {
            effect = HomeActivityCallback(activity, 2)
            composerImpl.updateRememberedValue(effect)
        }
        composerImpl.endReplaceGroup()
        v0.u_2.a(Unit, effect as (Any?) -> Any?, composerImpl)
    }

    private fun renderThemedContent(composer: v0.o_2) {
        PrintPhotoTheme.ThemedSurface(
            false,
            d1.c_2.b(composer, 781982273, PassportHomeContent(activity, 0)),
            composer,
            48,
            1,
        )
    }

    private fun renderScreen(composer: v0.o_2) {
        // Kind 1 is the themed variant, so renderScreen composes theme, then navigation host.
        val themedContent = PassportHomeContent(activity, 1)
        d1.b_2(-1824457590, themedContent, true).invoke(composer, 0)
    }
}
