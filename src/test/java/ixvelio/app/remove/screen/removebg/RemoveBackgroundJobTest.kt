package ixvelio.app.remove.screen.removebg

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import app.removebg.editor.BrushMode
import com.google.android.material.tabs.TabLayout
import com.otaliastudios.zoom.ZoomLayout
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.layer.SnapLayerImageView
import ixvelio.app.remove.screen.removebg.customview.BrushImageView
import ixvelio.app.remove.screen.removebg.editbackground.ColorItemView
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Remove background as a new user does it, from home's service through the picker: the server's
 * mask cuts the subject out over the transparent pattern, the brush erases and restores parts of
 * it, the cut-out is turned, scaled and moved (undo takes back the last move), a colour goes behind
 * it and the saved image, with the cut-out placed as on screen, goes on to the editor.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RemoveBackgroundJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theCutOutGetsANewBackgroundAndIsSaved() {
        StartApp.serve()
        // the gallery holds one photo: a dark grey disc (the subject) on a pink backdrop, 480x640
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Banner remove background title", "Photo"))
        assertEquals("RemoveBackgroundActivity", screens.last())
        val activity = nav.current!!
        nav.save(activity, "removebg-1-cutout")
        val brush = activity.findViewById<View>(R.id.brushImageView) as BrushImageView
        assertTrue(brush.maskBitmap != null && activity.findViewById<View>(R.id.transparent_background)!!.isShown)

        // a photo pixel as a touch position on the zoomed editor
        val editor = activity.findViewById<View>(R.id.vSnapPad) as ZoomLayout
        fun at(x: Float, y: Float) = floatArrayOf(
            (brush.imageBounds.left + x / 480f * brush.imageBounds.width() + editor.panX) * editor.realZoom,
            (brush.imageBounds.top + y / 640f * brush.imageBounds.height() + editor.panY) * editor.realZoom)
        fun stroke(vararg points: FloatArray) {
            (listOf(MotionEvent.ACTION_DOWN to points.first()) + points.map { MotionEvent.ACTION_MOVE to it } +
                listOf(MotionEvent.ACTION_UP to points.last())).forEach { (action, p) ->
                editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p[0], p[1], 0))
            }
            nav.settle(activity, 1)
        }
        stroke(at(150f, 300f), at(240f, 300f), at(330f, 300f)) // erase a band across the subject
        (activity.findViewById<View>(R.id.tabs) as TabLayout).getTabAt(1)!!.select()
        nav.settle(activity, 1)
        stroke(at(260f, 170f), at(280f, 170f)) // restore a spot of the old background above the subject
        nav.save(activity, "removebg-2-brushed")
        assertEquals(listOf(BrushMode.ERASE, BrushMode.RESTORE), brush.strokes.map { it.mode })

        activity.findViewById<View>(R.id.done)!!.performClick()
        nav.settle(activity)
        // the cut-out's handles show at its corners; a finger dragging each turns or scales it, one on it moves it
        val layer = activity.findViewById<View>(R.id.imgOriginalContainer)!!
        val image = (layer as SnapLayerImageView).imageView
        val (rotate, resize) = listOf(R.id.ic_rotate, R.id.ic_resize).map { activity.findViewById<View>(it)!! }
        assertTrue(listOf(rotate, resize).all { it.isShown && it.width > 0 && it.height > 0 })
        fun centre(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) }
        val mid = centre(layer)
        fun turn(p: FloatArray, deg: Double, k: Float = 1f) = Math.toRadians(deg).let { a ->
            floatArrayOf(mid[0] + k * ((p[0] - mid[0]) * cos(a) - (p[1] - mid[1]) * sin(a)).toFloat(),
                mid[1] + k * ((p[0] - mid[0]) * sin(a) + (p[1] - mid[1]) * cos(a)).toFloat()) }
        fun drag(from: FloatArray, to: FloatArray) = listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to,
            MotionEvent.ACTION_UP to to).forEach { (action, p) ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p[0], p[1], 0)) }
        val resizeAt = centre(resize)
        drag(centre(rotate), turn(centre(rotate), 30.0))
        drag(turn(resizeAt, 30.0), turn(resizeAt, 30.0, 1.5f))
        drag(mid, floatArrayOf(mid[0] - 150f, mid[1]))
        drag(floatArrayOf(mid[0] - 150f, mid[1]), floatArrayOf(mid[0] + 100f, mid[1] + 100f))
        drag(centre(activity.findViewById(R.id.btnUndo)!!), centre(activity.findViewById(R.id.btnUndo)!!)) // undo the last move
        nav.settle(activity, 1)
        // two fingers down on the cut-out, the second lifts and the first drags on 30 px: the cut-out follows it 30 px (undone)
        fun fingers(action: Int, vararg p: FloatArray) = activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.size,
            Array(p.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(p.size) { MotionEvent.PointerCoords().apply { x = p[it][0]; y = p[it][1]; pressure = 1f; size = 1f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        val (one, two, on) = listOf(-150f, -60f, -120f).map { floatArrayOf(mid[0] + it, mid[1]) }
        val before = image.translationX
        fingers(MotionEvent.ACTION_DOWN, one)
        fingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), one, two)
        fingers(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), one, two)
        fingers(MotionEvent.ACTION_MOVE, on); fingers(MotionEvent.ACTION_UP, on)
        assertEquals("moved by the first finger's 30 px alone", before + 30f, image.translationX, 0.5f)
        drag(centre(activity.findViewById(R.id.btnUndo)!!), centre(activity.findViewById(R.id.btnUndo)!!))
        nav.settle(activity, 1)
        (activity.findViewById<View>(R.id.rcvBackground) as ViewGroup).children
            .filterIsInstance<ColorItemView>().first { it.color == "#967BB6" }.performClick()
        nav.settle(activity, 2)
        nav.save(activity, "removebg-3-background")
        // the new background leaves the cut-out where it was put
        assertArrayEquals(floatArrayOf(30f, 1.5f, -150f, 0f), floatArrayOf(image.rotation, image.scaleX, image.translationX, image.translationY), 0.1f)
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        val next = nav.settle(activity)!!
        assertEquals("ixvelio.app.remove.screen.editor.MainEditorActivity", next.component?.className)

        val saved = BitmapFactory.decodeFile(next.getParcelableExtra<Uri>("result_uri")!!.path)
        val purple = Color.parseColor("#967BB6")
        fun near(x: Int, y: Int, color: Int) = saved.getPixel(x, y).let { p ->
            abs(Color.red(p) - Color.red(color)) + abs(Color.green(p) - Color.green(color)) + abs(Color.blue(p) - Color.blue(color)) < 60
        }
        // the photo's points where the cut-out's placement puts them: 1.5 times, turned 30°, moved 150 screen px left
        val shift = -150f * 480 / image.width
        val placement = Matrix().apply { postScale(1.5f, 1.5f, 240f, 320f); postRotate(30f, 240f, 320f); postTranslate(shift, 0f) }
        fun placed(x: Float, y: Float) = floatArrayOf(x, y).also { placement.mapPoints(it) }
        fun near(x: Float, y: Float, color: Int) = placed(x, y).let { near(it[0].toInt(), it[1].toInt(), color) }
        val row = (0 until 480).filter { near(it, 320, Color.DKGRAY) } // the disc spans x 132..347 of the middle row unplaced
        assertEquals("subject scaled", 1.5f * 216, (row.last() - row.first() + 1).toFloat(), 8f)
        assertEquals("subject moved", placed(240f, 300f)[0], (row.first() + row.last()) / 2f, 4f) // the disc's centre
        assertTrue("old background replaced", near(460, 620, purple))
        assertTrue("erased band shows the new background, turned with the subject", near(320f, 300f, purple))
        assertTrue("restored spot keeps the photo", near(280f, 170f, Color.HSVToColor(floatArrayOf(0f, 0.5f, 0.9f))))
    }
}
