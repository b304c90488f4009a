package ixvelio.app.remove.screen.removebg

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.screen.removebg.editbackground.AddColorItemView
import ixvelio.app.remove.screen.removebg.editbackground.AddPhotoItemViewLarge
import ixvelio.app.remove.screen.removebg.editbackground.ColorItemView
import ixvelio.app.remove.screen.removebg.editbackground.PhotoItemView
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Edit background's own backgrounds: a colour picked through its Color picker joins the colour list, selected; the upload
 * tab's tile opens the picker, whose photo becomes the background, marked in the list; a drag moves it, and Save's image
 * shows it moved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EditBackgroundPhotoJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun anUploadedPhotoBecomesTheBackgroundAndIsSavedWhereItWasDragged() {
        StartApp.serve()
        // the gallery holds one photo: a dark grey disc (r 110 at 240, 300) on a pink backdrop, 480x640
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        nav.run(StartApp.startIntent(), mutableListOf("back", "Banner remove background title", "Photo", "Done"))
        val activity = nav.current!!
        fun centre(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) }
        // a finger through the window: down, its moves (the screen catching up after each) and up
        fun drag(vararg points: FloatArray) {
            val down = SystemClock.uptimeMillis()
            (listOf(MotionEvent.ACTION_DOWN to points.first()) + points.map { MotionEvent.ACTION_MOVE to it } +
                listOf(MotionEvent.ACTION_UP to points.last())).forEach { (action, p) ->
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p[0], p[1], 0))
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        fun tap(v: View) = assertTrue(v.isShown && v.width > 0 && v.height > 0).let { drag(centre(v)); nav.settle(activity, 1) }
        val list = activity.findViewById<ViewGroup>(R.id.rcvBackground)!!
        val colourTile = list.children.filterIsInstance<ColorItemView>().first()

        // the colour picker's colour joins the colour list as its selected tile
        tap(list.children.filterIsInstance<AddColorItemView>().single())
        listOf("#3366FF", "Select").forEach { assertTrue(it, nav.click(activity, it)); nav.settle(activity, 1) }
        (list as RecyclerView).scrollToPosition(list.adapter!!.itemCount - 1) // the list's end, where it was added
        nav.settle(activity, 1)
        val picked = list.children.filterIsInstance<ColorItemView>().single { Color.parseColor(it.color) == Color.parseColor("#3366FF") }
        assertTrue("picked colour selected", picked.itemSelected && picked.binding.selectedBgOne.isShown)

        // the upload tab's tile opens the picker; its photo becomes the background, its tile sized and marked as a colour's
        tap((activity.findViewById<TabLayout>(R.id.tabLayout)!!).getTabAt(1)!!.view)
        nav.run(tap(list.children.filterIsInstance<AddPhotoItemViewLarge>().single())!!, mutableListOf("Photo"))
        val photo = list.children.filterIsInstance<PhotoItemView>().single()
        assertEquals(colourTile.width, photo.width)
        assertTrue("photo selected", photo.itemSelected && photo.binding.selectedBgOne.run { isShown && width == photo.width })
        val background = activity.findViewById<ImageView>(R.id.transparent_background)!!
        assertTrue("photo background", background.isShown && background.drawable != null)

        // the cut-out is scaled to half by its handle, baring the background round it; a drag there moves the background
        val resize = centre(activity.findViewById(R.id.ic_resize)!!)
        val mid = centre(background)
        drag(resize, floatArrayOf((resize[0] + mid[0]) / 2, (resize[1] + mid[1]) / 2))
        val from = IntArray(2).also { background.getLocationOnScreen(it) }.let { floatArrayOf(it[0] + background.width * 0.1f, mid[1]) }
        val by = background.width / 4f
        drag(from, from, *(1..4).map { floatArrayOf(from[0] + by * it / 4, from[1]) }.toTypedArray())
        assertEquals(by, background.translationX, 2f)
        nav.save(activity, "editbg-photo-dragged")

        val next = (tap(activity.findViewById(R.id.saveButton)!!) ?: nav.settle(activity))!!
        assertEquals("ixvelio.app.remove.screen.editor.MainEditorActivity", next.component?.className)
        val saved = BitmapFactory.decodeFile(next.getParcelableExtra<Uri>("result_uri")!!.path)
        fun near(x: Int, y: Int, color: Int) = saved.getPixel(x, y).let { p ->
            abs(Color.red(p) - Color.red(color)) + abs(Color.green(p) - Color.green(color)) + abs(Color.blue(p) - Color.blue(color)) < 60
        }
        // moved a quarter of its width (120 px) right, the background's disc spans x 250..470, beside the cut-out's
        assertTrue("the background's disc moved right", near(400, 300, Color.DKGRAY))
        assertTrue("the backdrop round it", near(460, 600, Color.HSVToColor(floatArrayOf(0f, 0.5f, 0.9f))))
    }
}
