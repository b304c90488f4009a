package ixvelio.app.remove.screen.setting

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Settings (home's top bar, once the list scrolls) hands the phone's mail app the support email from Feedback,
 *  and its Share dialog shows its Share whole and hands the chooser the sharing message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsShareMailJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun feedbackMailsSupportAndShareHandsTheChooserTheMessage() {
        StartApp.serve()
        val nav = Navigator(compose)
        assertEquals("SettingActivity", nav.run(StartApp.startIntent(), mutableListOf("back", "scroll", "Settings")).last())
        val settings = nav.current!!
        assertTrue(nav.click(settings, "Feedback"))
        val mail = nav.settle(settings, 3)!!
        assertEquals(listOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("[Android] " + settings.getString(R.string.rating_email_subject, "7.2.5"), mail.getStringExtra(Intent.EXTRA_SUBJECT))

        assertTrue(nav.click(settings, "Share"))
        nav.settle(settings, 3)
        // the dialog is wide enough for its Share on one line
        assertEquals(1, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnShare)!!.lineCount)
        assertTrue(nav.click(settings, "Share"))
        val chooser = nav.settle(settings, 3)!!
        assertEquals(settings.getString(R.string.popup_sharing_message, "https://app.example/link"),
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
