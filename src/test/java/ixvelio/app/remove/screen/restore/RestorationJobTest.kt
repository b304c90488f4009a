package ixvelio.app.remove.screen.restore

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.remove.tasks.AppPreferences
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The restore job: home's restore service, the picker's photo, the server stand-in's restored
 *  image shown as the after image, and the action button saving it to the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RestorationJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun restoresShowsAndSaves() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Home subtitle restore", "Photo"))
        assertEquals("RestorationActivity", screens.last())
        val activity = nav.current as RestorationActivity
        val state = activity.viewModel.uiState
        // The picked photo is read from the temp image path; outputFilePath!! fails the test
        // unless restoring had already finished when nav.run returned.
        val picked = File(AppPreferences.getTempImagePath()).inputStream().use { BitmapFactory.decodeStream(it) }
        val restored = File(state.value.outputFilePath!!).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(picked.width, restored.width)
        // The stand-in stretches the levels: the backdrop gets lighter, the dark disc black.
        assertNotEquals(Color.red(picked.getPixel(10, 10)), Color.red(restored.getPixel(10, 10)))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("RestorationImageResultFragment"))

        // The action button writes the restored image to the gallery (MediaStore's next entry).
        val saved = java.io.ByteArrayOutputStream()
        // The Robolectric content resolver shadow collects whatever is written to this uri. Index
        // 2 follows the one photo added above.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("content://media/external/images/media/2"), saved)
        activity.binding.btnAction.performClick()
        // Checked right after the click, with no settle, so the flag must be set during the click
        // itself.
        assertTrue(state.value.showImageSavedMessage)
        val written = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(restored.width, written.width)
        // A tolerance of 16 on the red channel allows for loss when the image is encoded again for
        // the gallery.
        assertTrue(Math.abs(Color.red(written.getPixel(240, 300)) - Color.red(restored.getPixel(240, 300))) < 16)
    }

    @Test
    fun videoTabLoadingEndsWhenGenerationSucceeds() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        // The extra Video label switches the restore screen to its video tab once the photo is
        // picked.
        nav.run(StartApp.startIntent(), mutableListOf("back", "Home subtitle restore", "Photo", "Video"))
        val activity = nav.current as RestorationActivity
        nav.settle(activity, 5)
        // progressLoading going back to null is how the screen marks that loading has ended.
        assertNull(activity.viewModel.uiState.value.progressLoading)
    }
}
