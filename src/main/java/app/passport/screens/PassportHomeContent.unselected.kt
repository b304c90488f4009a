// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of PassportHomeContent.kt; see README.
import navigation.HomeNavGraphBuilder
import androidx.navigation.Navigator
            0 -> renderMainContent(composer)
    private fun renderMainContent(composer: androidx.compose.runtime.Composer) {
        val navController = q3.b_2.O(emptyArray<Navigator<*>>(), composer)
        val composerImpl = composer as androidx.compose.runtime.Composer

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

