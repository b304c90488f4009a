package ixvelio.app.remove.screen.picker

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The camera job: the picker's Camera tile has the phone's camera take a photo, and the tool opens on that photo;
 *  a cancelled camera leaves the video picker open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CameraJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun thePickersCameraOpensTheToolOnTheTakenPhoto() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Banner removal title", "Camera"))
        assertEquals(listOf("ImagePickerActivity", "RemoveObjectActivity"), screens.takeLast(2))
        // the tool's photo is the camera's (blue), not the gallery's (red), in the file the picker handed the camera
        @Suppress("DEPRECATION") val uri = nav.current!!.intent.getParcelableExtra<Uri>("uri")!!
        assertEquals("ixvelio.app.remove.fileprovider", uri.authority)
        val photo = nav.current!!.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertTrue(Integer.toHexString(photo.getPixel(10, 10)), photo.getPixel(10, 10).let { Color.blue(it) > 200 && Color.red(it) < 120 })
    }

    @Test
    fun theVideoPickerStaysWhenTheCameraIsCancelled() {
        StartApp.serve()
        MediaStoreStandIn.add(1, 1) // a video unlike VideoEnhancerJobTest's (MediaStoreStandIn.videoFiles outlives a test)
        val nav = Navigator(compose).apply { cameraCancels = true }
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Video enhancer home title", "Camera"))
        // no video was taken: the enhancer's editor doesn't open, the picker stays open
        assertEquals(listOf("VideoPickerActivity", "DexterActivity"), screens.takeLast(2))
        assertEquals("VideoPickerActivity", nav.current!!.javaClass.simpleName)
        assertFalse(nav.current!!.isFinishing)
    }
}
