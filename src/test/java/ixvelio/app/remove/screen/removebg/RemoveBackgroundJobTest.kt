package ixvelio.app.remove.screen.removebg

import android.graphics.BitmapFactory
import android.graphics.Color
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
import ixvelio.app.remove.screen.removebg.customview.BrushImageView
import ixvelio.app.remove.screen.removebg.editbackground.ColorItemView
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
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
 * it, a colour goes behind it and the saved image goes on to the editor.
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
        stroke(at(20f, 20f), at(50f, 50f)) // restore a corner of the old background
        nav.save(activity, "removebg-2-brushed")
        assertEquals(listOf(BrushMode.ERASE, BrushMode.RESTORE), brush.strokes.map { it.mode })

        activity.findViewById<View>(R.id.done)!!.performClick()
        nav.settle(activity)
        // the cut-out's handles show at its corners; a finger dragging each turns or scales it
        val layer = activity.findViewById<View>(R.id.imgOriginalContainer)!!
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
        assertEquals(30f, layer.rotation, 1f)
        drag(turn(resizeAt, 30.0), turn(resizeAt, 30.0, 1.5f))
        assertEquals(1.5f, layer.scaleX, 0.05f)
        (activity.findViewById<View>(R.id.rcvBackground) as ViewGroup).children
            .filterIsInstance<ColorItemView>().first { it.color == "#967BB6" }.performClick()
        nav.settle(activity, 2)
        nav.save(activity, "removebg-3-background")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        val next = nav.settle(activity)!!
        assertEquals("ixvelio.app.remove.screen.editor.MainEditorActivity", next.component?.className)

        val saved = BitmapFactory.decodeFile(next.getParcelableExtra<Uri>("result_uri")!!.path)
        val purple = Color.parseColor("#967BB6")
        fun near(x: Int, y: Int, color: Int) = saved.getPixel(x, y).let { p ->
            abs(Color.red(p) - Color.red(color)) + abs(Color.green(p) - Color.green(color)) + abs(Color.blue(p) - Color.blue(color)) < 60
        }
        assertTrue("subject kept", near(240, 220, Color.DKGRAY))
        assertTrue("old background replaced", near(460, 620, purple))
        assertTrue("erased band shows the new background", near(240, 300, purple))
        assertTrue("restored corner keeps the photo", near(50, 50, Color.HSVToColor(floatArrayOf(0f, 0.5f, 0.9f))))
    }
}
