/*
 * Runs the app from its launch intent through Navigator and checks that it opens the splash screen
 * and then home, in that order.
 */
package ixvelio.app.remove

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start: the launcher boots the Application, shows the splash screen and goes on to home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theLauncherOpensTheSplashScreenThenHome() {
        StartApp.serve()
        // With at most two screens followed, the run stops once home opens; the list holds each
        // screen's simple class name in order.
        val screens = Navigator(compose).run(StartApp.startIntent(), mutableListOf(), 2)
        assertEquals(listOf("SplashScreenActivity", "HomeComposeActivity"), screens)
    }
}
