package ixvelio.app.remove.screen.setting

import android.view.View
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBillingClient
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prefs.Keys
import prefs.dataStore

/** Settings shows its Editor row only to a premium user: hidden for a free one, shown once the store reports a
 *  purchase (only this test's own call can); the row opens the editor settings, whose Super Erase switch stores the
 *  setting that the screen then shows, and the top bar's back closes it. The whole suite runs it in a JVM of its own (see README). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EditorSettingJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun forgetPurchases() {
        StandInBillingClient.clearPurchasesForTest()
        StartApp.clearPreferences()
    }

    @Test
    fun theEditorRowShowsOnceBoughtAndItsSuperEraseSwitchIsStored() {
        StartApp.serve()
        val nav = Navigator(compose)
        // home's list scrolled so that the top bar with the settings button shows
        assertEquals("SettingActivity", nav.run(StartApp.startIntent(), mutableListOf("back", "scroll", "Settings")).last())
        val settings = nav.current as SettingActivity
        assertEquals(View.GONE, settings.binding!!.layoutEditorSetting.visibility)

        StandInBillingClient.reportPurchaseForTest(Purchase("""{"productId":"pro_weekly","purchaseToken":"t3"}""", ""))
        nav.settle(settings, 5)
        assertEquals(View.VISIBLE, settings.binding!!.layoutEditorSetting.visibility)
        assertTrue(nav.click(settings, "Editor settings"))
        assertEquals(listOf("EditorSettingActivity"), nav.run(nav.settle(settings)!!, mutableListOf(), 1))
        val editor = nav.current!!

        val superErase = isToggleable() and hasAnySibling(hasText("Setting super erase"))
        compose.onNode(superErase).assertIsOff().performClick()
        nav.settle(editor, 3)
        compose.onNode(superErase).assertIsOn()
        assertEquals(true, runBlocking { ApplicationProvider.getApplicationContext<android.content.Context>().dataStore.data.first()[Keys.velvaVelEnabled] })

        compose.onNode(hasClickAction() and hasAnySibling(hasText("Setting remover"))).performClick()
        nav.settle(editor, 3)
        assertTrue(editor.isFinishing)
    }
}
