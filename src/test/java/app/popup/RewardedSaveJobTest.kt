package app.popup

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.datastore.saveCounterJson
import app.datastore.toSaveCounter
import app.lifecycle.IxveLioPrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.data.SaveCounter
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.removebg.editbackground.ColorItemView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import prefs.PrefsStore

/**
 * A free user who has used today's save (limit 1) saves a new background in remove background: the daily-limit
 * sheet offers a rewarded ad; its placeholder closed early keeps the limit, watched to the end it lifts it; with
 * no ad to load, the code's fallback (the interstitial, then the reward) lifts it too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RewardedSaveJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun reset() { FirebaseRemoteConfig.clearServedForTest(); System.clearProperty("ads.fail"); StartApp.clearPreferences() }

    private fun savedToday() = runBlocking { PrefsStore.getDataStore2(ApplicationProvider.getApplicationContext()).data.first().saveCounterJson().toSaveCounter().editorPreview }

    private fun sheet(f: List<Fragment>): DialogIds? = f.firstNotNullOfOrNull { it as? DialogIds ?: sheet(it.childFragmentManager.fragments) }

    /** From home to the remove-background Save with the day's limit used up; returns the daily-limit sheet. */
    private fun openLimitSheet(nav: Navigator): Pair<FragmentActivity, DialogIds> {
        FirebaseRemoteConfig.serveForTest("DAILY_LIMIT_USAGE_CONFIG", """{"editor_preview":1}""")
        StartApp.serve()
        MediaStoreStandIn.add(1)
        StartApp.writePreferences { IxveLioPrefs.saveCounter(SaveCounter(System.currentTimeMillis(), 1, 0)) }
        nav.run(StartApp.startIntent(), mutableListOf("back", "Banner remove background title", "Photo"))
        val activity = nav.current as FragmentActivity
        assertEquals(null, saveNewBackground(nav, activity)) // no save: the sheet instead
        return activity to sheet(activity.supportFragmentManager.fragments)!!
    }

    /** Done on the cut-out, a colour behind it, Save: the screen that the save opens, if any. */
    private fun saveNewBackground(nav: Navigator, activity: FragmentActivity): android.content.Intent? {
        activity.findViewById<View>(R.id.done)!!.performClick()
        nav.settle(activity, 4)
        (activity.findViewById<View>(R.id.rcvBackground) as ViewGroup).children.filterIsInstance<ColorItemView>().first().performClick()
        nav.settle(activity, 2)
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        return nav.settle(activity, 4)
    }

    /** The full-screen ad showing (the stand-in's plain placeholder), if any. */
    private fun placeholder(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && (it.ad() as? TextView)?.text?.endsWith(" ad") == true }

    private fun Dialog.ad(): View? = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    @Test
    fun aRewardedAdWatchedToTheEndLiftsTheLimitAndAnEarlyCloseKeepsIt() {
        val nav = Navigator(compose)
        val (activity, sheet) = openLimitSheet(nav)
        sheet.binding().watchAds.performClick()
        nav.settle(activity, 1)
        val early = placeholder()!!
        assertEquals("Rewarded ad", (early.ad() as TextView).text)
        @Suppress("DEPRECATION") early.onBackPressed() // closed before the end
        nav.settle(activity, 2)
        assertTrue(sheet.isAdded && sheet.dialog!!.isShowing)
        assertEquals(1, savedToday())

        sheet.binding().watchAds.performClick() // a new ad was loaded on the close
        nav.settle(activity, 1)
        val watched = placeholder()!!
        watched.ad()!!.performClick() // watched to the end
        nav.settle(activity, 2)
        assertFalse(watched.isShowing)
        assertFalse(sheet.isAdded)
        assertEquals(0, savedToday())
        // the screen's own count was read when it opened: on a new background screen the save goes on
        @Suppress("DEPRECATION") activity.onBackPressed()
        nav.settle(activity, 2)
        assertEquals(MainEditorActivity::class.java.name, saveNewBackground(nav, activity)?.component?.className)
    }

    @Test
    fun withNoAdToLoadTheFallbackLiftsTheLimit() {
        System.setProperty("ads.fail", "true")
        val nav = Navigator(compose)
        val (activity, sheet) = openLimitSheet(nav)
        sheet.binding().watchAds.performClick()
        nav.settle(activity, 2)
        assertEquals(null, placeholder())
        assertFalse(sheet.isAdded)
        assertEquals(0, savedToday())
    }
}
