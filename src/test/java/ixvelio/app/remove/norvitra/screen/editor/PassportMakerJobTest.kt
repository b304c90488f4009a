package ixvelio.app.remove.norvitra.screen.editor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import kotlin.math.abs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The passport maker as a user goes through it: a template (UK passport, 35 x 45 mm) → a photo from the
 * picker → the server stand-in cuts the person out → the preview in the template's shape → the editor
 * with a backdrop and clothes → saving writes the photo. It starts at the passport maker's own home: home's
 * "passport maker" service opens the picker and then ProfilePhotoActivity (ImagePickerNavigator), not this flow.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PassportMakerJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aTemplateCutOutBackdropAndClothesAreSavedAsThePhoto() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val start = Intent(app, NorviTraHomeComposeActivity::class.java)
        // the picker and the cut-out screen each hand their result back to the home, which opens the next
        assertEquals(listOf("NorviTraHomeComposeActivity", "DexterActivity", "ImagePickerActivity", "NorviTraRemoveBackgroundActivity",
            "NorviTraEditorPreviewActivity"), nav.run(start, mutableListOf("\uD83C\uDDEC\uD83C\uDDE7 United Kingdom", "Photo"), 5))
        val preview = nav.current as NorviTraEditorPreviewActivity
        nav.save(preview, "passport-preview")
        assertEquals("35.0:45.0", (preview.binding.previewContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        preview.binding.btnNext.performClick()
        val toEditor = nav.settle(preview)!!
        assertEquals(listOf("NorviTraEditorActivity"), nav.run(toEditor, mutableListOf(), 1))
        val editor = nav.current as NorviTraEditorActivity
        assertEquals("35 x 45 mm", editor.binding.sizeText.text.toString())

        // the backdrops and clothes come from the server stand-in's lists; the second backdrop and the first cloth are picked
        nav.settle(editor, 6)
        fun tap(v: View): Boolean = if (v.hasOnClickListeners()) v.performClick() else (v as? ViewGroup)?.children?.any { tap(it) } == true
        val list = editor.binding.selectRecyclerView
        assertEquals(3, editor.backdropController.items.size)
        assertTrue(tap(list.getChildAt(1)))
        nav.settle(editor, 2)
        assertEquals(editor.backdropController.items[1], editor.backdropController.selectedItem)
        editor.binding.tabs.getTabAt(1)!!.select()
        nav.settle(editor, 2)
        assertTrue(tap(list.getChildAt(1))) // after the "none" entry
        nav.settle(editor, 4)
        assertEquals(editor.clothController.items[0], editor.clothController.selectedItem)
        nav.save(editor, "passport-editor")

        // saving writes the photo (template size, picked backdrop behind the person) and the print sheet to the gallery
        val images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        fun count() = app.contentResolver.query(images, arrayOf("_id"), null, null, null)!!.use { it.count }
        val before = count()
        editor.binding.btnSave.performClick()
        nav.settle(editor, 15)
        val saved = app.contentResolver.query(images, arrayOf("_id"), null, null, "_id")!!.use { c ->
            (0 until c.count).map { c.moveToPosition(it); android.content.ContentUris.withAppendedId(images, c.getLong(0)) } }.drop(before)
        assertTrue("the photo and the print sheet", saved.size >= 2)
        val photo = app.contentResolver.openInputStream(saved.first())!!.use { BitmapFactory.decodeStream(it) }
        assertEquals("35 x 45 mm at 300 dpi", 413 to 531, photo.width to photo.height)
        fun near(x: Int, y: Int, rgb: Int, image: Bitmap = photo) = listOf(16, 8, 0).all { abs((image.getPixel(x, y) shr it and 255) - (rgb shr it and 255)) < 24 }
        assertTrue("picked backdrop", near(5, 150, 0xdbe9f6))
        assertTrue("the person cut out", near(206, 265, 0x444444))
        assertTrue("picked cloth", near(206, 400, 0x1f2a44))
        // the further photos put the person on the list's other backdrops (white, grey); the print sheet comes last
        val others = saved.drop(1).dropLast(1).map { u -> app.contentResolver.openInputStream(u)!!.use { BitmapFactory.decodeStream(it) } }
        assertEquals(2, others.size)
        assertTrue("the other backdrops", near(5, 150, 0xffffff, others[0]) && near(5, 150, 0xd9d9d9, others[1]))

        // a backdrop tapped in the backdrop list fills the backdrop layer; the cloth stays
        val cloth = editor.viewModel.clothBitmap.value
        editor.binding.tabs.getTabAt(0)!!.select()
        nav.settle(editor, 2)
        assertTrue(tap(list.getChildAt(2)))
        nav.settle(editor, 4)
        assertTrue("grey backdrop shown", near(5, 5, 0xd9d9d9, editor.viewModel.overlay.value!!))
        assertSame(cloth, editor.viewModel.clothBitmap.value)
    }
}
