/*
 * Runs each remove-background bitmap task on small solid-colour bitmaps and checks single pixels;
 * each task is built with a null completion and run by calling invokeSuspend(Unit) directly, and
 * its return value is the result.
 */
package app.remove.tasks

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bitmap steps of the remove-background cut-out: masking, pasting a result back, cropping. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class CutOutBitmapTasksTest {
    private fun bitmap(w: Int, h: Int, color: Int = Color.TRANSPARENT) =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun theCutOutKeepsThePhotoOnlyWhereTheMaskIsOpaque() {
        // Only the left half, columns 0 to 4, is opaque black; the rest stays transparent.
        val mask = bitmap(10, 10).apply { for (x in 0 until 5) for (y in 0 until 10) setPixel(x, y, Color.BLACK) }
        val cut = BitmapMasker(bitmap(10, 10, Color.RED), mask, null).invokeSuspend(Unit) as Bitmap
        assertEquals(Color.RED, cut.getPixel(2, 5))
        assertEquals(0, Color.alpha(cut.getPixel(7, 5)))
    }

    @Test
    fun aResultIsPastedOverItsRegionOnlyAndTheBaseStaysUntouched() {
        val base = bitmap(10, 10, Color.RED)
        // A 1x1 blue bitmap goes into the 5x5 top-left region; Rect's right and bottom are
        // exclusive, so (4, 4) is its last pixel.
        val merged = BitmapOverlayMerger(base, bitmap(1, 1, Color.BLUE), Rect(0, 0, 5, 5), null).invokeSuspend(Unit) as Bitmap
        assertEquals(Color.BLUE, merged.getPixel(4, 4))
        assertEquals(Color.RED, merged.getPixel(7, 7))
        // The base still reads red, so the merge did not draw into it.
        assertEquals(Color.RED, base.getPixel(2, 2))
    }

    @Test
    fun aCropReachingOutsideThePhotoGivesNull() {
        assertEquals(4, (BitmapCropper(bitmap(10, 10), Rect(2, 2, 6, 8), null).invokeSuspend(Unit) as Bitmap).width)
        // Rect(2, 2, 6, 8) lies inside and gives width 4, while this one ends at 20 on a 10x10
        // bitmap.
        assertNull(BitmapCropper(bitmap(10, 10), Rect(5, 5, 20, 20), null).invokeSuspend(Unit))
    }
}
