package ixvelio.app.remove.screen.removeobj

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.editor.ui.MaskMode
import app.remove.tasks.AppPreferences
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The remove-object job: from home's remove-object service through the picker to the remove-object screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RemoveObjectJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun detectedObjectsChosenBrushedAreaErasedUndoneRedoneAndSaved() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        // Home's remove-object service, the picker's first photo (a dark disc at 240,300 r 110 on a coloured ground).
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Banner removal title", "Photo", "Next", "Next"))
        assertEquals("RemoveObjectActivity", screens.last())
        val activity = nav.current as RemoveObjectActivity
        val photo = java.io.File(AppPreferences.getSourcePath()).inputStream().use { BitmapFactory.decodeStream(it) }
        val pad = activity.binding.ixveLioPad
        fun shown() = (pad.binding.imgMain.drawable as BitmapDrawable).bitmap
        assertEquals(photo.getPixel(240, 300), shown().getPixel(240, 300))

        // Detected objects: the Auto AI tab asks auto_suggest; the disc comes back, suggested.
        activity.binding.editorPanel.getTabAt(0)!!.view.performClick()
        nav.settle(activity, 5)
        nav.save(activity, "remove-1-detected")
        assertEquals(1, activity.binding.autoAiToolView.adapter.items.size)
        assertEquals(listOf("1"), pad.selectedIds)
        val item = activity.binding.autoAiToolView.findViewById<View>(R.id.root_item)!!
        item.performClick(); nav.settle(activity, 1)
        assertEquals(emptyList<String>(), pad.selectedIds)
        item.performClick(); nav.settle(activity, 1)
        assertEquals(listOf("1"), pad.selectedIds)
        item.performClick(); nav.settle(activity, 1)

        // Brush: back to Manual, one stroke over the whole disc, then Remove.
        activity.binding.editorPanel.getTabAt(1)!!.view.performClick()
        nav.settle(activity, 1)
        val b = pad.brushState.viewBounds
        fun at(x: Int, y: Int) = floatArrayOf(b.left + x * b.width() / photo.width, b.top + y * b.height() / photo.height)
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Int, y: Int, time: Long) = at(x, y).let { pad.dispatchTouchEvent(MotionEvent.obtain(t, time, action, it[0], it[1], 0)) }
        // A tap leaves a dot (inside the area brushed next, outside the disc) that the pad's next redraw shows.
        touch(MotionEvent.ACTION_DOWN, 150, 200, t - 2000)
        touch(MotionEvent.ACTION_UP, 150, 200, t - 1900)
        val snap = pad.binding.vIxveLio
        val drawn = Bitmap.createBitmap(snap.width, snap.height, Bitmap.Config.ARGB_8888).also { snap.draw(Canvas(it)) }
        at(150, 200).let { assertTrue(Color.alpha(drawn.getPixel(((it[0] - pad.panX * pad.realZoom) / pad.realZoom).toInt(), ((it[1] - pad.panY * pad.realZoom) / pad.realZoom).toInt())) > 0) }
        touch(MotionEvent.ACTION_DOWN, 100, 180, t)
        for (y in 180..420 step 10) for (x in 120..360 step 6) touch(MotionEvent.ACTION_MOVE, x, y, t + y * 50L + x)
        touch(MotionEvent.ACTION_UP, 360, 420, t + 30_000)
        // A second stroke begun within 300 ms of that lift draws too.
        val strokes = pad.brushState.actions.size
        touch(MotionEvent.ACTION_DOWN, 150, 200, t + 30_100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        for (x in 150..330 step 6) touch(MotionEvent.ACTION_MOVE, x, 300, t + 30_600 + x)
        assertEquals(strokes + 1, pad.brushState.actions.size)
        touch(MotionEvent.ACTION_UP, 330, 300, t + 31_000)
        nav.settle(activity, 1)
        nav.save(activity, "remove-2-brushed")
        activity.binding.vRemove.performClick()
        nav.settle(activity, 6)
        nav.save(activity, "remove-3-erased")
        val erased = shown()
        assertNotEquals(photo.getPixel(240, 300), erased.getPixel(240, 300))
        assertEquals(photo.getPixel(440, 600), erased.getPixel(440, 600))

        // Undo shows the photo again, redo the erased one.
        activity.binding.topAppBar.findViewById<View>(R.id.btn_undo)!!.performClick()
        nav.settle(activity, 3)
        assertEquals(photo.getPixel(240, 300), shown().getPixel(240, 300))
        activity.binding.topAppBar.findViewById<View>(R.id.btn_redo)!!.performClick()
        nav.settle(activity, 3)
        assertEquals(erased.getPixel(240, 300), shown().getPixel(240, 300))

        // Done saves to the gallery (the entry after the picked photo) and hands the result on to the editor.
        val saved = java.io.ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("content://media/external/images/media/2"), saved)
        activity.binding.bottomBar.findViewById<View>(R.id.done)!!.performClick()
        val next = nav.settle(activity, 4)!!
        assertEquals("content://media/external/images/media/2", next.getParcelableExtra<Uri>("result_uri").toString())
        val out = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        fun diff(x: Int, y: Int) = listOf(16, 8, 0).maxOf { Math.abs((out.getPixel(x, y) shr it and 255) - (photo.getPixel(x, y) shr it and 255)) }
        // Changed inside the disc, unchanged (JPEG noise aside) outside the brushed area, the watermark corner aside.
        for (x in 180..300 step 20) for (y in 240..360 step 20) assertTrue(diff(x, y) > 60)
        for (x in 10..470 step 20) for (y in 10..630 step 20)
            if ((x !in 100..380 || y !in 160..440) && (x > 140 || y < 580)) assertTrue("$x,$y", diff(x, y) < 16)
    }

    @Test
    fun tutorialAutoAiSpotlightSelectsAutoAi() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        nav.run(StartApp.startIntent(), mutableListOf("back", "Banner removal title", "Photo"))
        val activity = nav.current as RemoveObjectActivity
        // A finger's tap on the first tutorial's Auto AI spotlight turns the Auto AI tab on.
        val spot = activity.tutorialBinding!!.autoAiView
        val at = IntArray(2).also { spot.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            spot.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + spot.width / 2f, at[1] + spot.height / 2f, 0))
        nav.settle(activity, 2)
        assertEquals(MaskMode.AUTO.ordinal, activity.binding.editorPanel.selectedTabPosition)
    }
}
