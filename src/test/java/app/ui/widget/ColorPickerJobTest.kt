package app.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.melvovan.customview.ColorSwatchView
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Position
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.data.template.Text
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The colour picker from the layer editor: a tapped text layer's colour list opens it from its picker tile; a colour set on
 *  the wheel and Cancel leave the text as it was, the colour and Select colour the text. Opened on the background, its colour
 *  list draws each tile in its colour and rings the background's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ColorPickerJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aColourPickedOnTheWheelColoursTheTextOnSelectNotOnCancel() {
        StartApp.serve()
        val text = Text(600f, null, "Hello", 96f, null, "#FF0000", null, null, null, "center")
        val template = Template(id = "t1", aspectRatio = AspectRatio(1080, 1080), background = Background(color = "#FFFFFF"),
            concepts = listOf(Concept(id = "c1", text = text, label = "text", position = Position())))
        val nav = Navigator(compose)
        nav.run(LayerEditorActivity.newIntent(ApplicationProvider.getApplicationContext(), template, false, false), mutableListOf(), 1)
        val activity = nav.current as LayerEditorActivity
        // the text layer is tapped: its menu shows, with its colour list
        val touch = activity.getPreviewView().binding.touchView
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            touch.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), it, touch.width / 2f, touch.height / 2f, 0)) }
        nav.settle(activity, 2)
        fun colour() = activity.getLayerItems().filterIsInstance<EditorMenuTextItem>().single().textItem.textColor
        fun blue() = activity.getPreviewView().let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
            .let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }
            .count { Color.red(it) in 30..70 && Color.green(it) in 80..120 && Color.blue(it) > 230 }
        fun pick(vararg steps: String) = steps.forEach { assertTrue(it, nav.click(activity, it)); nav.settle(activity, 1) }
        pick("Color picker", "#3366FF", "Cancel")
        assertEquals(Color.RED, colour())
        assertEquals(0, blue())
        pick("Color picker", "#3366FF", "Select")
        nav.save(activity, "color-picker-text")
        assertEquals(Color.parseColor("#3366FF"), colour())
        assertTrue("the text drawn in the picked colour", blue() > 100)
        // the text menu's own colour list holds the palette: its green tile colours the text
        activity.getBinding().menuText.binding.rvColor.let { rv -> List(rv.childCount) { rv.getChildAt(it) } }
            .filterIsInstance<ColorSwatchView>().first { it.getColor() == "#00B05C" }.performClick()
        nav.settle(activity, 1)
        assertEquals(Color.parseColor("#00B05C"), colour())
        // the editor opened on its background (white): the background's colour tiles are drawn in their colours, the white one ringed
        nav.run(LayerEditorActivity.newIntent(ApplicationProvider.getApplicationContext(), template, true, false), mutableListOf(), 1)
        val tiles = (nav.current as LayerEditorActivity).getBinding().menuBackground.binding.rvColor.let { rv -> List(rv.childCount) { rv.getChildAt(it) } }.filterIsInstance<ColorSwatchView>()
        fun drawn(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        tiles.forEach { assertEquals(it.getColor(), Color.parseColor(it.getColor()), drawn(it).run { getPixel(width / 2, height / 2) }) }
        val white = tiles.single { it.itemSelected }
        assertEquals("#FFFFFF", white.getColor())
        assertTrue("the selected tile's ring", white.binding.selectedBgOne.run { isShown && width == white.width } && drawn(white).getPixel(4, white.height / 2) != Color.WHITE)
    }
}
