package app.home

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.prefs.getBooleanPref
import app.prefs.putBooleanPref
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a later launch (the home closed before, so first_launch is false) the home queues one popup, the AI
 * skin popup first; its Try now goes on as the AI skin tile does (the super-erase popup's is in
 * SuperEraseOnboardingJobTest).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NewFeaturePopupJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aiSkinPopupTryNowGoesOnThroughThePickerToAiSkin() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        putBooleanPref(context, "first_launch", false)
        val screens = Navigator(compose).run(StartApp.startIntent(), mutableListOf("Try now", "Photo"))
        assertEquals(listOf("ImagePickerActivity", "GaltaVikActivity"), screens.filter { it != "DexterActivity" }.drop(2))
        assertTrue(getBooleanPref(context, "IS_AI_SKIN_ONBOARDING_SHOWN", false))
    }
}
