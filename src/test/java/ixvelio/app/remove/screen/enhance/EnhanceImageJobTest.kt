package ixvelio.app.remove.screen.enhance

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The enhance job: home's enhance service on a photo with two faces; the stand-in's 2x image beside
 *  the original, the faces list, a face model and a face chosen, and Done handing the result on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EnhanceImageJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun decode(path: String?) = File(path!!).inputStream().use { BitmapFactory.decodeStream(it) }

    @Test
    fun enhancesWithFaces() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        // The gallery's photo: two skin-toned faces on a blue backdrop.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val photo = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 90, 160)) }
        val skin = Paint().apply { color = Color.rgb(200, 150, 120) }
        Canvas(photo).apply { drawOval(60f, 120f, 180f, 280f, skin); drawOval(280f, 300f, 420f, 480f, skin) }
        File(app.getExternalFilesDir(null) ?: app.filesDir, "DCIM/IMG_0000.jpg").outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }

        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Banner enhance title", "Photo"))
        assertEquals("EnhanceImageActivity", screens.last())
        val activity = nav.current as EnhanceImageActivity
        val vm = activity.getViewModel()
        // Zoom 2x (strength 2 on model 2): the after image is 4x the picked photo, shown beside it.
        val after = decode(vm.bitmapStateFlow.value)
        assertEquals(480 * 4, after.width)
        assertEquals(View.VISIBLE, activity.getBinding().imageView.binding.afterImageViewId.visibility)
        // Two faces found by the stand-in: the whole image plus two face entries in the list.
        assertEquals(listOf(0, 1), activity.faceController.additionalFaces.map { it.id })
        assertEquals(3, activity.getBinding().rvFaces.childCount)

        // Face model 2 puts the stand-in's lighter faces in the image; the backdrop stays.
        activity.getBinding().tvResult2.performClick()
        nav.settle(activity, 4)
        val merged = decode(vm.bitmapStateFlow.value)
        assertTrue(Color.red(merged.getPixel(1400, 1560)) > Color.red(after.getPixel(1400, 1560)))
        assertEquals(after.getPixel(40, 40), merged.getPixel(40, 40))

        // One face chosen: before and after show just that face (the second face listed: the smaller oval, 120x160 in the photo).
        activity.getBinding().rvFaces.getChildAt(2).findViewById<View>(R.id.container)!!.performClick()
        nav.settle(activity, 4)
        nav.save(activity, "enhance-face")
        val face = decode(vm.pathStateFlow.value)
        assertTrue(Math.abs(face.width - 120) <= 4 && Math.abs(face.height - 160) <= 4)
        assertNotEquals(merged.width, decode(vm.bitmapStateFlow.value).width)

        // Done hands the result on (to the editor, where it is saved).
        activity.getBinding().bottomBar.findViewById<View>(R.id.done)!!.performClick()
        val next = nav.settle(activity, 4)!!
        assertEquals(Uri.fromFile(File(vm.bitmapStateFlow.value!!)), next.getParcelableExtra<Uri>("result_uri"))
    }
}
