package ixvelio.app.remove.screen.editor

import ixvelio.app.remove.StartApp
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.editor.graphic.ImageGraphicView
import app.editor.graphic.TextGraphicView
import app.filter.lut.LutFilterMenuItemView
import editor.EditorTab
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.SnapGPUImageView
import ixvelio.app.remove.customview.slider.SnapSlider
import app.ui.widget.ColorPickerDialogCompanion
import ixvelio.app.remove.screen.editor.addtext.EditorTextInputActivity
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItemView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The photo editor as a user goes through it from the picker: text (font, colour), a sticker, a LUT filter and
 * an adjustment each change the preview, and the saved image shows them all.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PhotoEditorJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A finger drag on slider from its middle to fraction of its width. */
    private fun drag(slider: View, fraction: Float) {
        val t = SystemClock.uptimeMillis()
        fun ev(action: Int, x: Float) = MotionEvent.obtain(t, t + 50, action, x, slider.height / 2f, 0).also { slider.dispatchTouchEvent(it) }
        ev(MotionEvent.ACTION_DOWN, slider.width / 2f); ev(MotionEvent.ACTION_MOVE, slider.width * (fraction + .5f) / 2)
        ev(MotionEvent.ACTION_MOVE, slider.width * fraction); ev(MotionEvent.ACTION_UP, slider.width * fraction)
    }

    /** A finger's tap on v: a down and an up at its middle, through its window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    }

    @Test
    fun thePhotoWithTextStickerFilterAndAdjustmentIsSaved() {
        StartApp.serve()
        val nav = Navigator(compose)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val photo = File(app.cacheDir, "photo.png")
        val blue = Color.rgb(40, 120, 200)
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(blue) }
            .let { b -> photo.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        // The picker opens the editor on the picked photo (ImagePickerNavigator: launchEditor).
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ColorPickerDialogCompanion.launchEditor(host, Uri.fromFile(photo), "editor_preview", false, null)
        val editor = Robolectric.buildActivity(MainEditorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        nav.settle(editor, 4)
        val graphics = editor.binding.canvasView.findViewById<EditorGraphicView>(R.id.graphic_view)!!.graphicContainer

        // Text: the text menu's add opens the text input; a font and a colour are picked there.
        editor.binding.tabLayout.getTabAt(EditorTab.TEXT.ordinal)!!.select()
        nav.settle(editor, 1)
        val add = editor.binding.editorMenu.menuText.findViewById<View>(R.id.add)!!
        assertTrue(add.isShown && add.width > 0 && add.height > 0)
        assertTrue(nav.click(editor, "Add text"))
        val textIntent = nav.settle(editor, 3)!!
        val input = Robolectric.buildActivity(EditorTextInputActivity::class.java, textIntent).setup().get()
        nav.settle(input, 2)
        assertTrue(nav.click(input, "type:Hello"))
        input.binding.tabLayout.getTabAt(2)!!.select()
        nav.settle(input, 1)
        input.binding.rvFonts.getChildAt(3).performClick()
        input.binding.tabLayout.getTabAt(1)!!.select()
        input.binding.styleTabLayout.getTabAt(1)!!.select()
        nav.settle(input, 2)
        input.binding.rvTextColor.getChildAt(3).performClick()
        val tile = input.binding.rvTextColor.getChildAt(3) as ixvelio.app.remove.screen.editor.addtext.input.ColorItemView
        assertTrue(tile.isShown && tile.width > 0 && tile.height > 0)
        val drawn = Bitmap.createBitmap(tile.width, tile.height, Bitmap.Config.ARGB_8888).also { tile.draw(android.graphics.Canvas(it)) }
        assertEquals(Color.parseColor(tile.color), drawn.getPixel(tile.width / 2, tile.height / 2))
        input.binding.btnDone.performClick()
        shadowOf(editor).receiveResult(textIntent, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        nav.settle(editor, 3)
        val text = views(graphics).filterIsInstance<TextGraphicView>().single()
        assertEquals("Hello", text.text)
        assertNotEquals(0, text.editorTextStyle.selectedFont)

        // The new text is selected: a finger's tap on the text menu's Edit opens the text input holding it.
        tap(editor.binding.editorMenu.menuText.findViewById<View>(R.id.edit)!!)
        val editIntent = nav.settle(editor, 3)!!
        val edit = Robolectric.buildActivity(EditorTextInputActivity::class.java, editIntent).setup().get()
        assertEquals("Hello", edit.binding.edtText.text.toString())
        edit.finish()

        // Placing it was a step in the history: undo hides the text, redo shows it again.
        tap(editor.binding.topAppBar.findViewById<View>(R.id.btn_undo)!!)
        nav.settle(editor, 2)
        assertTrue(!text.isShown)
        tap(editor.binding.topAppBar.findViewById<View>(R.id.btn_redo)!!)
        nav.settle(editor, 2)
        assertTrue(text.isShown)

        // A sticker: the sticker menu's first loaded tab lists the API's stickers; a tap adds one to the canvas.
        editor.binding.tabLayout.getTabAt(EditorTab.STICKERS.ordinal)!!.select()
        nav.settle(editor, 3)
        views(editor.binding.editorMenu.menuSticker).first { it is StickerItemView && it.isShown }.performClick()
        nav.settle(editor, 3)
        assertEquals(1, views(graphics).filterIsInstance<ImageGraphicView>().size)

        // A LUT filter, then an adjustment, change the preview's filter.
        val preview = editor.binding.canvasView.findViewById<SnapGPUImageView>(R.id.editor_canvas)!!
        val before = preview.filter
        editor.binding.tabLayout.getTabAt(EditorTab.FILTERS.ordinal)!!.select()
        nav.settle(editor, 3)
        views(editor.binding.editorMenu.menuFilter).first { it is LutFilterMenuItemView }.performClick()
        nav.settle(editor, 4)
        val filtered = preview.filter
        assertNotEquals(before, filtered)
        editor.binding.tabLayout.getTabAt(EditorTab.ADJUST.ordinal)!!.select()
        nav.settle(editor, 2)
        drag(editor.binding.editorMenu.menuAdjust.findViewById<SnapSlider>(R.id.slider)!!, 0.8f)
        nav.settle(editor, 3)
        assertNotEquals(filtered, preview.filter)

        // Save: the saved image has the photo's size, the filtered and adjusted colours and the text.
        editor.binding.topAppBar.findViewById<View>(R.id.btn_save)!!.performClick()
        nav.settle(editor, 6)
        val saved = editor.viewModel.saveUiState.value.saveResult!!.savedUri!!
        val out = app.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        nav.save(editor, "photo-editor-saved")
        assertEquals(300 to 200, out.width to out.height)
        val colours = IntArray(out.width * out.height).also { out.getPixels(it, 0, out.width, 0, 0, out.width, out.height) }.toList().groupingBy { it }.eachCount()
        val background = colours.maxBy { it.value }.key
        println("saved colours: " + colours.entries.sortedByDescending { it.value }.take(6).map { Integer.toHexString(it.key) + "x" + it.value })
        assertTrue(Color.red(background) > Color.red(blue) + 20)
        assertTrue(colours.size > 3)
        // The sticker (the stand-in's red image, ff4040) stands over the photo.
        assertTrue(colours.filterKeys { Color.red(it) > 230 && Color.green(it) < 90 && Color.blue(it) < 90 }.values.sum() > 1000)
    }
}
