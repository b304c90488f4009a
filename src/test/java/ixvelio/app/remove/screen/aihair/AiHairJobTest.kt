/*
 * Drives the app from its start intent through home and the photo picker into AiHairActivity, then
 * checks the hair-style flow from start to finish. The test reads the activity's view model state,
 * clicks rows in the binding's style list, and lets the Navigator settle the activity between
 * steps before it asserts anything. The picked image, read from AppPreferences' temp path, is
 * compared with the result file that the state points at. After a second style and a click on
 * done, the intent that follows must carry the current result as result_uri.
 */
package ixvelio.app.remove.screen.aihair

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.remove.tasks.AppPreferences
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The hair job: home's AI hair service, the picker's photo, a hair style from the list applied
 *  by the server stand-in and shown, and done handing the result on to the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AiHairJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun hairStyleAppliedShownAndHandedOn() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        // Each label is a step taken from the start screen, and the returned list names the
        // screens reached along the way.
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Service ai hair title", "Photo"))
        assertEquals("AiHairActivity", screens.last())
        val activity = nav.current as AiHairActivity
        val state = activity.viewModel.state
        assertEquals(3, state.value.styles.size)

        activity.binding.styleList.getChildAt(0).performClick()
        nav.settle(activity, 4)
        nav.save(activity, "hair-styled")
        // The first row of the list must be the style whose id is short.
        assertEquals("short", state.value.selectedStyle!!.styleId)
        val picked = File(AppPreferences.getTempImagePath()).inputStream().use { BitmapFactory.decodeStream(it) }
        val result = state.value.currentResult!!.animeImagePath
        val styled = File(result).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(picked.width, styled.width)
        // The width is the same but the pixel at (10,10) differs, so the style changed the content
        // and kept the size.
        assertNotEquals(picked.getPixel(10, 10), styled.getPixel(10, 10))
        // the loading ends with the result, so a second style is applied too
        assertNull(state.value.progressLoading)
        activity.binding.styleList.getChildAt(1).performClick()
        nav.settle(activity)
        // Two styles give two results, so each applied style adds an entry instead of replacing
        // the earlier one.
        assertEquals(2, state.value.results.size)

        activity.binding.bottomBar.findViewById<View>(R.id.done)!!.performClick()
        val next = nav.settle(activity, 4)!!
        // The intent that settle returns after done must point at the current result's file.
        assertEquals(Uri.fromFile(File(state.value.currentResult!!.animeImagePath)), next.getParcelableExtra<Uri>("result_uri"))
    }
}
