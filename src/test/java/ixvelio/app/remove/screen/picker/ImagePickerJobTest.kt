/*
 * Three Robolectric tests check how home's services open the media pickers and what each picker
 * hands on. Each test starts the app through StartApp.serve and seeds MediaStoreStandIn with
 * photos or videos. It then gives Navigator.run a list of step labels, which returns the names of
 * the screens it passed through. The test then checks the last screens and the intent of the
 * current one.
 */
package ixvelio.app.remove.screen.picker

import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The pickers' jobs: home's services open the pickers, which list the device's media and hand the pick on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ImagePickerJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun thePickedPhotoOpensTheServiceScreen() {
        StartApp.serve()
        MediaStoreStandIn.add(3)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Banner removal title", "Photo"))
        assertEquals(listOf("ImagePickerActivity", "RemoveObjectActivity"), screens.takeLast(2))
        // the first cell of the grid is the newest photo of the MediaStore (row 1)
        @Suppress("DEPRECATION")
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), nav.current!!.intent.getParcelableExtra<Uri>("uri"))
    }

    @Test
    fun withPhotoAccessRefusedHomeStaysWithoutPicker() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        // System properties are shared by the whole JVM, so the denial is set before the app
        // starts and cleared in finally; otherwise later tests would also run with access refused.
        System.setProperty("start.permissions", "deny")
        try {
            val nav = Navigator(compose)
            // The steps end at the service tile because, with access refused, no picker should
            // open to click Photo in.
            val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Banner removal title"))
            // The screens list is the failure message, so a failure shows the whole path taken.
            assertFalse(screens.toString(), "ImagePickerActivity" in screens)
            assertEquals("HomeComposeActivity", nav.current!!.javaClass.simpleName)
        } finally { System.clearProperty("start.permissions") }
    }

    @Test
    fun theVideoPickerListsVideosForTheVideoEnhancer() {
        StartApp.serve()
        MediaStoreStandIn.add(1, 2)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Video enhancer home title", "Photo"))
        // The video pick passes through DexterActivity before the editor, so three screens are
        // checked here and not two.
        assertEquals(listOf("VideoPickerActivity", "DexterActivity", "VideoEnhancerEditorActivity"), screens.takeLast(3))
        // the first cell is the newest video (MediaStore row 2; row 1 is the photo)
        assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "2"), nav.current!!.intent.data)
    }
}
