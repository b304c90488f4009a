/*
 * Drives the AI art screen end to end under Robolectric with native graphics: Navigator walks from
 * the app's start intent through home's anime service and the photo picker to AiArtActivity. The
 * test then reads the activity's view model state, taps rows of the style list, decodes each
 * result file to compare pixels, and last checks the intent started by Done.
 */
package ixvelio.app.remove.screen.aiart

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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The AI art job: home's anime service, the style list from the styles data, two styles giving
 *  two different results, a premium style asking for a plan, and Done handing the result on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AiArtJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun stylesChosenShownAndHandedOn() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        // Each step is tapped in turn from the start screen; run returns the names of the
        // activities reached, so the last one must be the AI art screen.
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Home subtitle anime", "Photo"))
        assertEquals("AiArtActivity", screens.last())
        val activity = nav.current as AiArtActivity
        val state = activity.viewModel.state
        // "All" first, then the data's categories; All lists every style.
        assertEquals(3, state.value.styleCategories.size)
        assertEquals(3, activity.binding.styleList.childCount)

        // The picked photo, decoded before any style runs, is the baseline that each styled result
        // is compared with.
        val picked = File(AppPreferences.getTempImagePath()).inputStream().use { BitmapFactory.decodeStream(it) }
        // Taps the row at index, settles, then decodes the file named by the current result, so
        // each call returns what that tap produced.
        fun styled(index: Int): android.graphics.Bitmap {
            activity.binding.styleList.getChildAt(index).performClick()
            nav.settle(activity, 4)
            return File(state.value.currentResult!!.animeImagePath).inputStream().use { BitmapFactory.decodeStream(it) }
        }
        val comic = styled(0)
        assertEquals("comic", state.value.selectedStyle!!.styleId)
        assertEquals(picked.width, comic.width)
        assertNotEquals(picked.getPixel(10, 10), comic.getPixel(10, 10))
        val ink = styled(1)
        assertEquals("ink", state.value.selectedStyle!!.styleId)
        // Pixel (10, 10) must differ between the two styles as well as from the photo.
        assertNotEquals(comic.getPixel(10, 10), ink.getPixel(10, 10))
        nav.save(activity, "aiart-styled")

        // The premium style opens the plans for a free user.
        activity.binding.styleList.getChildAt(2).performClick()
        assertEquals("ixvelio.app.remove.screen.premium.PremiumPlanActivity", nav.settle(activity, 2)!!.component!!.className)

        activity.binding.bottomBar.findViewById<View>(R.id.done)!!.performClick()
        val next = nav.settle(activity, 4)!!
        // The URI handed on is the file URI of whatever result is current after the premium tap.
        assertEquals(Uri.fromFile(File(state.value.currentResult!!.animeImagePath)), next.getParcelableExtra<Uri>("result_uri"))
    }
}
