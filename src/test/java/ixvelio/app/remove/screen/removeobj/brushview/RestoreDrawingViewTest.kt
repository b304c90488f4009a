/*
 * Checks that the remove-object restore brush paints the original photo into a mask only under the
 * painted shapes. The view gets a transparent 100 by 100 mask with its canvas, a restore rect
 * covering it and an all-blue original. One test draws a single dot action and reads both the mask
 * and a screen bitmap. The other passes no actions and expects no mask.
 */
package ixvelio.app.remove.screen.removeobj.brushview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import androidx.test.core.app.ApplicationProvider
import app.brush.BrushAction
import app.brush.BrushType
import app.brush.PointShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The restore brush of remove-object shows the original photo only where it was painted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class RestoreDrawingViewTest {
    private val view = RestoreDrawingView(ApplicationProvider.getApplicationContext(), null).apply {
        // A new ARGB_8888 bitmap starts fully transparent, so unpainted mask pixels keep alpha 0.
        maskBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        drawCanvas = Canvas(maskBitmap!!)
        restoreRect = RectF(0f, 0f, 100f, 100f)
        setOriginalBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
    }

    @Test
    fun aPaintedDotRestoresTheOriginalThereAndNowhereElse() {
        // The dot is centred at (50,50) with size 40, so pixel (5,5), 45 away on each axis, lies
        // outside it.
        view.setBrushActions(listOf(BrushAction(BrushType.values().first(), listOf(PointShape(50f, 50f, 40f)), 10f, Path(), emptyList<Any>())))
        val screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(screen))
        val mask = view.getMaskBitmap()!!
        assertEquals(Color.BLUE, mask.getPixel(50, 50))
        assertEquals(0, Color.alpha(mask.getPixel(5, 5)))
        // The screen shows that restored dot on the same draw.
        assertEquals(Color.BLUE, screen.getPixel(50, 50))
        assertEquals(0, Color.alpha(screen.getPixel(5, 5)))
    }

    @Test
    fun noStrokesGiveNoMask() {
        view.setBrushActions(emptyList())
        // The mask set up in the apply block does not come back once the action list is empty.
        assertNull(view.getMaskBitmap())
    }
}
