/*
 * Tests the background-removal brush view, whose addStrokePoint turns view touches into shapes in
 * image coordinates, shifted by the imageBounds origin. Consecutive points join one stroke until
 * currentStroke is set back to null, and the next point then starts a new stroke. Each new stroke
 * clears undoneStrokes, the redo stack. The last test inflates the editor view and checks which of
 * its children the watermark switch shows.
 */
package ixvelio.app.remove.screen.removebg.customview

import android.app.Application
import android.graphics.RectF
import android.view.View
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import app.removebg.editor.BrushMode
import app.removebg.editor.Line
import app.removebg.editor.Point
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The brush that refines a cut-out records its strokes in image coordinates, for erase and restore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrushImageViewTest {
    private val view = BrushImageView(ApplicationProvider.getApplicationContext(), null).apply {
        // Only the bounds' origin (10,20) shows up in the expected shapes: each touch is shifted
        // by it, so (50,60) lands at (40,40).
        imageBounds = RectF(10f, 20f, 110f, 220f)
    }

    @Test
    fun aTouchThenAMoveMakeOneStrokeOfADotAndALine() {
        var changes = 0
        view.brushMode = BrushMode.RESTORE
        view.onBrushChange = { _, _ -> changes++ }
        view.addStrokePoint(50f, 60f)
        view.addStrokePoint(80f, 100f)
        val stroke = view.strokes.single()
        assertEquals(BrushMode.RESTORE, stroke.mode)
        assertTrue(stroke.shapes.first() is Point)
        // The first touch (40,40) is joined to the second, (80-10, 100-20) = (70,80).
        assertEquals(Line(40f, 40f, 70f, 80f), stroke.shapes.last())
        // onBrushChange runs once for each point added.
        assertEquals(2, changes)
    }

    @Test
    fun aShortMoveAddsADotInsteadOfALine() {
        view.addStrokePoint(50f, 60f)
        view.addStrokePoint(55f, 62f)
        // A move of 5 by 2 from the first touch counts as short, so the view adds a dot at (55-10,
        // 62-20) of the current brushSize rather than a line.
        assertEquals(Point(45f, 42f, view.brushSize), view.strokes.single().shapes.last())
    }

    @Test
    fun theFirstNewStrokeDropsTheRedoHistory() {
        view.addStrokePoint(50f, 60f)
        // Stands in for an undo by moving the finished stroke onto the redo stack.
        view.undoneStrokes.push(view.strokes.pop())
        // Ending the stroke makes the next point start a new stroke rather than extend the undone
        // one.
        view.currentStroke = null
        view.addStrokePoint(70f, 90f)
        assertTrue(view.undoneStrokes.isEmpty())
        // brushMode is never set in this test, so the new stroke takes the view's default mode.
        assertEquals(BrushMode.ERASE, view.strokes.single().mode)
    }

    @Test
    fun aNewStrokeAfterAnUndoDropsTheRedoHistory() {
        view.addStrokePoint(50f, 60f)
        view.currentStroke = null
        view.addStrokePoint(70f, 90f)
        view.currentStroke = null
        // Undoes the second stroke. The new stroke then makes two with the first, and the redo
        // stack is emptied.
        view.undoneStrokes.push(view.strokes.pop())
        view.addStrokePoint(90f, 120f)
        assertTrue(view.undoneStrokes.isEmpty())
        assertEquals(2, view.strokes.size)
    }

    @Test
    fun theEditorsWatermarkSwitchShowsItsContainerAndLeavesTheOriginalHidden() {
        val editor = RemoveBackgroundEditorView(ApplicationProvider.getApplicationContext(), null)
        // Both ids are looked up in the editor's own inflated layout, and !! fails the test if
        // either is missing.
        val (container, original) = listOf(R.id.watermark_container, R.id.imgOriginal).map { editor.findViewById<View>(it)!! }
        editor.setWatermarkVisible(false)
        assertFalse(container.isVisible)
        editor.setWatermarkVisible(true)
        assertEquals(listOf(true, false), listOf(container.isVisible, original.isVisible))
    }
}
