package ixvelio.app.remove.screen.galtavik

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import galtavik.MaskLoaded
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The skin job: home's AI skin service, the picker's photo (a face), the masks from the server
 *  stand-in, and done saving the photo smoothed and whitened at the sliders' strengths. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GaltaVikJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun skinSmoothedWhitenedAndSaved() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        // the gallery's photo becomes a face: a skin-toned oval with a small dark spot, on a blue backdrop
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val face = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(60, 90, 160)) }
        Canvas(face).apply {
            drawOval(120f, 120f, 360f, 520f, Paint().apply { color = Color.rgb(224, 172, 140) })
            drawCircle(240f, 320f, 2.5f, Paint().apply { color = Color.rgb(170, 120, 95) })
        }
        File(app.getExternalFilesDir(null) ?: app.filesDir, "DCIM/IMG_0000.jpg").outputStream().use { face.compress(Bitmap.CompressFormat.JPEG, 95, it) }

        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Service ai skin title", "Photo"))
        assertEquals("GaltaVikActivity", screens.last())
        val activity = nav.current as GaltaVikActivity
        assertTrue(activity.viewModel.maskState.value is MaskLoaded)
        fun lum(c: Int) = Color.red(c) + Color.green(c) + Color.blue(c)
        // the preview (a GL surface: its image worked through the CPU shadow) follows the whitening slider
        fun shown() = activity.binding.preview.gpuImage.bitmapWithFilterApplied.let { lum(it.getPixel(it.width / 2, it.height * 200 / 640)) }
        activity.binding.whiteningSlider.value = 0f
        val plain = shown()
        activity.binding.whiteningSlider.value = 60f
        val whitened = shown()
        assertTrue(whitened - plain > 10)
        // the GL thread sets the filter up again whenever the preview takes it anew (a return to the screen): the strength stays
        activity.whitening.value.onInitialized()
        assertEquals(whitened, shown())

        activity.binding.doneButton.findViewById<View>(R.id.done)!!.performClick()
        val next = nav.settle(activity, 6)!!
        val picked = BitmapFactory.decodeFile(File(app.getExternalFilesDir(null) ?: app.filesDir, "DCIM/IMG_0000.jpg").path)
        val saved = BitmapFactory.decodeFile(next.getParcelableExtra<Uri>("result_uri")!!.path)
        assertEquals(picked.width, saved.width)
        // the backdrop stays, the skin is whitened, the spot is smoothed toward the skin around it
        assertTrue(Math.abs(lum(saved.getPixel(20, 20)) - lum(picked.getPixel(20, 20))) < 8)
        val skinGain = lum(saved.getPixel(240, 200)) - lum(picked.getPixel(240, 200))
        assertTrue(skinGain in 10..26) // whitening at the slider's 60% (full strength gives about 32)
        assertTrue(lum(saved.getPixel(240, 320)) - lum(picked.getPixel(240, 320)) > skinGain + 10)
    }
}
