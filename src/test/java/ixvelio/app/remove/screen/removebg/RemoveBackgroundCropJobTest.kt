package ixvelio.app.remove.screen.removebg

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.screen.removebg.customview.BrushImageView
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Remove background's crop, from the editor's crop icon: the crop screen shows the photo with its ratios, back leaves
 * the cut-out as it was, 1:1 squares the frame and Done hands the cropped cut-out and mask back to the editor.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RemoveBackgroundCropJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun oneToOneCropsTheCutOutAndBackKeepsIt() {
        StartApp.serve()
        // the gallery holds one 480x640 photo
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        assertEquals("RemoveBackgroundActivity", nav.run(StartApp.startIntent(), mutableListOf("back", "Banner remove background title", "Photo")).last())
        val activity = nav.current!!
        fun cutOut() = (activity.findViewById<View>(R.id.brushImageView) as BrushImageView).let {
            (it.drawable as BitmapDrawable).bitmap.run { width to height } to it.maskBitmap!!.run { width to height } }
        assertEquals((480 to 640) to (480 to 640), cutOut())

        fun openCrop(): CropImageView {
            assertTrue(nav.click(activity, "Editor tool crop"))
            nav.settle(activity, 2)
            return activity.findViewById(R.id.cropImageView)!!
        }
        var crop = openCrop()
        assertEquals(8, activity.findViewById<RecyclerView>(R.id.rvRatio)!!.adapter!!.itemCount) // Original, Free and six fixed ratios
        assertEquals(480 to 640, crop.cropRect!!.run { width() to height() })
        activity.findViewById<View>(R.id.btnBack)!!.performClick()
        nav.settle(activity, 2)
        assertNull(activity.findViewById(R.id.cropImageView))
        assertEquals((480 to 640) to (480 to 640), cutOut())

        crop = openCrop()
        assertTrue(nav.click(activity, "1:1"))
        nav.settle(activity, 1)
        assertEquals(480 to 480, crop.cropRect!!.run { width() to height() })
        nav.save(activity, "removebg-crop-square")
        assertTrue(nav.click(activity, "Done"))
        nav.settle(activity, 3)
        assertNull(activity.findViewById(R.id.cropImageView))
        assertEquals((480 to 480) to (480 to 480), cutOut())
        // and the editor goes on from the cropped pair saved in the app's images folder
        val state = (activity as FragmentActivity).supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<RemoveBackgroundMainEditorFragment>().single().editorViewModel.editorUiState.value
        assertEquals(listOf(480 to 480, 480 to 480), listOf(state.editingBitmapPath!!, state.maskBitmapPath!!).map {
            assertTrue(it.startsWith(activity.filesDir.path)); BitmapFactory.decodeFile(it).run { width to height } })
        // the photo stays the edited image (its backdrop opaque in the corner) and the cut-out the mask (clear there)
        assertEquals(listOf(255, 0), listOf(state.editingBitmapPath!!, state.maskBitmapPath!!).map {
            Color.alpha(BitmapFactory.decodeFile(it).getPixel(5, 5)) })
    }
}
