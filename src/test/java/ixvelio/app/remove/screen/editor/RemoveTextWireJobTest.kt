package ixvelio.app.remove.screen.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlin.math.abs
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.background.RemovedState
import app.background.ScannedState
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home's text and wire removal open the editor in their mode: the scan's mask (the API's detection of the photo)
 *  shows on the canvas, and remove erases it (the API's erase of that mask) into the edited image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RemoveTextWireJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun scanAndErase(service: String, homeText: String) {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        if (service == "remove_wire") { // the photo gets two wires across it: thin dark lines
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val file = File(app.getExternalFilesDir(null) ?: app.filesDir, "DCIM/IMG_0000.jpg")
            val photo = BitmapFactory.decodeFile(file.path).copy(Bitmap.Config.ARGB_8888, true)
            for (y in listOf(120, 500)) for (x in 0 until photo.width) photo.setPixel(x, y, Color.BLACK)
            file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        val nav = Navigator(compose)
        assertEquals("MainEditorActivity", nav.run(StartApp.startIntent(), mutableListOf("back", homeText, "Photo")).last())
        val editor = nav.current as MainEditorActivity
        nav.settle(editor, 6)
        // the menu shows the tools list alone, and the canvas keeps the rest of the screen
        val menu = editor.binding.editorMenu
        assertEquals(listOf(true, false, false, false, false, false, false), listOf(menu.findViewById<android.view.View>(ixvelio.app.remove.R.id.all_tools),
            menu.findViewById(ixvelio.app.remove.R.id.portrait_tools), menu.menuTemplate, menu.menuFilter, menu.menuAdjust, menu.menuSticker, menu.menuText).map { it!!.isShown })
        assertTrue(editor.binding.canvasView.height > editor.window.decorView.height / 3)
        val state = editor.viewModel.removeTextWireUiState
        val scanned = (if (service == "remove_text") state.value.textEraseState else state.value.wireEraseState) as ScannedState
        assertNotNull(scanned.maskBitmap)
        val before = editor.viewModel.uiState.value.editingUri
        val photo = editor.contentResolver.openInputStream(before)!!.use { BitmapFactory.decodeStream(it) }
        nav.save(editor, "$service-scanned")

        assertTrue(editor.binding.actionButton.isShown)
        editor.binding.actionButton.performClick()
        nav.settle(editor, 8)
        nav.save(editor, "$service-erased")
        assertEquals(RemovedState.REMOVED, if (service == "remove_text") state.value.textEraseState else state.value.wireEraseState)
        val after = editor.viewModel.uiState.value.editingUri
        assertNotEquals(before, after)
        val erased = editor.contentResolver.openInputStream(after)!!.use { BitmapFactory.decodeStream(it) }
        // what the scan found is painted over: many pixels change (the erased image has the API's working size)
        val same = Bitmap.createScaledBitmap(photo, erased.width, erased.height, true)
        val changed = (0 until erased.width step 2).sumOf { x -> (0 until erased.height step 2).count { y ->
            val a = same.getPixel(x, y); val b = erased.getPixel(x, y)
            maxOf(abs(Color.red(a) - Color.red(b)), abs(Color.green(a) - Color.green(b)), abs(Color.blue(a) - Color.blue(b))) > 60 } }
        assertTrue("changed pixels: $changed", changed > 50)
    }

    @Test fun removeTextErasesTheScannedText() = scanAndErase("remove_text", "Auto ai tab text")

    @Test fun removeWireErasesTheScannedWires() = scanAndErase("remove_wire", "Auto ai tab wire")
}
