/*
 * Implements, as a class, the four-argument content function of a navigation destination, taking
 * the animated content scope, back stack entry, composer and an Int. It holds the activity, the
 * NavHostController and an index, and invoke branches on that index.
 */
package app.passport.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function4
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity

class PassportHomeContent2(
    private val activity: NorviTraHomeComposeActivity,
    private val navController: NavHostController,
    private val index: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        when (index) {
        }
    }
}
