package ixvelio.app.remove.melvovan.screen.editor.main

import ixvelio.app.remove.StartApp
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Position
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.data.template.Text
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextDialogFragment
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A template opened in the layer editor: its text layer is edited, moved and scaled, each step undone and redone, locked
 *  and unlocked from its menu, a stock photo and a gallery photo's cut-out inserted, the design resized to a custom size,
 *  and the design saved at that size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LayerEditorJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aTemplatesTextIsEditedMovedAndScaledWithUndoRedoAStockPhotoInsertedTheDesignResizedAndSaved() {
        StartApp.serve() // already up when an earlier test started it
        ixvelio.app.remove.MediaStoreStandIn.add(1)
        val text = Text(600f, null, "Hello", 48f, null, "#FF0000", null, null, null, "center")
        val template = Template(
            id = "t1", aspectRatio = AspectRatio(1080, 1080), background = Background(color = "#3366FF"),
            concepts = listOf(Concept(id = "c1", text = text, label = "text", position = Position()))
        )
        val nav = Navigator(compose)
        nav.run(LayerEditorActivity.newIntent(ApplicationProvider.getApplicationContext(), template, false, false), mutableListOf(), 1)
        val activity = nav.current as LayerEditorActivity
        fun text() = activity.getLayerItems().filterIsInstance<EditorMenuTextItem>().single().textItem.text
        assertEquals("Hello", text())

        // tapping the text layer opens the text dialog; the new text comes back into the layer
        val layer = activity.getLayerItems().filterIsInstance<EditorMenuTextItem>().single()
        activity.onLayerItemClicked(activity.getPreviewView().layerContainerView.findViewById<android.view.View>(layer.layerId)!!)
        nav.settle(activity, 2)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AddTextDialogFragment>().single()
        dialog.binding.edtText.setText("World")
        dialog.binding.tvDone.performClick()
        nav.settle(activity, 2)
        assertEquals("World", text())

        activity.getBinding().undo.performClick(); nav.settle(activity, 2)
        assertEquals("Hello", text())
        activity.getBinding().redo.performClick(); nav.settle(activity, 2)
        assertEquals("World", text())
        nav.save(activity, "layer-editor-edited")

        // the text layer is tapped, dragged to the right and pinched bigger; undo and redo restore each step
        val touch = activity.getPreviewView().binding.touchView
        fun finger(action: Int, vararg p: Pair<Float, Float>) = touch.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, p.size,
            Array(p.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(p.size) { MotionEvent.PointerCoords().apply { x = p[it].first; y = p[it].second; pressure = 1f; size = 1f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        val cx = touch.width / 2f; val cy = touch.height / 2f
        finger(MotionEvent.ACTION_DOWN, cx to cy); finger(MotionEvent.ACTION_UP, cx to cy); nav.settle(activity, 1)
        fun transform() = activity.getLayerTransformInfo(layer.layerId)!!
        val start = transform()
        finger(MotionEvent.ACTION_DOWN, cx to cy)
        (1..5).forEach { finger(MotionEvent.ACTION_MOVE, cx + it * 30f to cy) }
        finger(MotionEvent.ACTION_UP, cx + 150f to cy); nav.settle(activity, 1)
        val moved = transform()
        assertTrue("dragged right", moved.centerX > start.centerX + 0.05f)
        val px = cx + 150f
        finger(MotionEvent.ACTION_DOWN, px - 60f to cy)
        finger(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), px - 60f to cy, px + 60f to cy)
        (1..5).forEach { finger(MotionEvent.ACTION_MOVE, px - 60f - it * 20f to cy, px + 60f + it * 20f to cy) }
        finger(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), px - 160f to cy, px + 160f to cy)
        finger(MotionEvent.ACTION_UP, px - 160f to cy); nav.settle(activity, 1)
        val scaled = transform()
        assertTrue("pinched bigger", scaled.scaleX > moved.scaleX * 1.5f)
        activity.getBinding().undo.performClick(); nav.settle(activity, 1)
        assertEquals(moved.scaleX, transform().scaleX, 0.01f)
        activity.getBinding().undo.performClick(); nav.settle(activity, 1)
        assertEquals(start.centerX, transform().centerX, 0.01f)
        activity.getBinding().redo.performClick(); nav.settle(activity, 1)
        activity.getBinding().redo.performClick(); nav.settle(activity, 1)
        assertEquals(scaled, transform())

        // the text menu's Lock locks the layer (its view then takes no touch); a second tap unlocks it
        fun item() = activity.getLayerItems().filterIsInstance<EditorMenuTextItem>().single()
        fun layerView() = activity.getPreviewView().layerContainerView.findViewById<android.view.View>(layer.layerId)!!
        assertTrue(nav.click(activity, "Lock")); nav.settle(activity, 1)
        assertTrue("locked", item().isLocked && !layerView().isEnabled)
        assertTrue(nav.click(activity, "Lock")); nav.settle(activity, 1)
        assertTrue("unlocked", !item().isLocked && layerView().isEnabled)

        // Shadow: a preset's direction stays on the direction slider when the switch turns the shadow off and on
        assertTrue(nav.click(activity, "Shadow")); nav.settle(activity, 1)
        assertTrue(nav.click(activity, "Shadow below")); nav.settle(activity, 1)
        val switch = activity.getBinding().subMenuShadow.binding.settings.switchOnOff
        repeat(2) {
            val at = IntArray(2).also { switch.getLocationInWindow(it) }.let { floatArrayOf(it[0] + switch.width / 2f, it[1] + switch.height / 2f) }
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { switch.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0], at[1], 0)) }
            nav.settle(activity, 1)
        }
        assertEquals(90f, item().shadow.direction)

        // insert: the stock page lists the collections of the stock API; a photo picked there becomes a layer
        activity.findViewById<android.view.View>(R.id.btn_insert)!!.performClick()
        nav.settle(activity, 2)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<insertlayer.InsertLayerBottomSheet>().single()
        sheet.binding.viewpager.currentItem = 2
        nav.settle(activity, 4)
        val stock = sheet.childFragmentManager.fragments.filterIsInstance<StockFragment>().ifEmpty { activity.supportFragmentManager.fragments.filterIsInstance<StockFragment>() }.single()
        stock.collectionController.callback!!.invoke(stock.collectionController.items.first())
        nav.settle(activity, 4)
        stock.photoController.callback!!.invoke(stock.photoController.items.first())
        nav.settle(activity, 6)
        assertEquals(1, activity.getLayerItems().filterIsInstance<ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem>().size)

        // an image from the gallery page: its cut-out comes back as a new image layer
        activity.findViewById<android.view.View>(R.id.btn_insert)!!.performClick()
        nav.settle(activity, 2)
        activity.supportFragmentManager.fragments.filterIsInstance<insertlayer.InsertLayerBottomSheet>().last().binding.viewpager.currentItem = 0
        nav.settle(activity, 4)
        val gallery = activity.supportFragmentManager.fragments.filterIsInstance<ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryFragment>().last()
        fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val photos = views(gallery.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single { it.adapter === gallery.imagePickerControllerLazy.value.adapter }
        views(photos.findViewHolderForAdapterPosition(1)!!.itemView).first { it.hasOnClickListeners() }.performClick() // the photo after the camera tile
        val cutoutIntent = nav.settle(activity, 4)!!
        nav.run(cutoutIntent, mutableListOf(), 1) // the cut-out screen closes and hands its result back
        nav.settle(activity, 4)
        assertEquals(2, activity.getLayerItems().filterIsInstance<ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem>().size)

        // resize: the resize screen lists the sizes; the one picked there becomes the design's size
        activity.findViewById<android.view.View>(R.id.btn_resize)!!.performClick()
        val resizeIntent = nav.settle(activity, 3)!!
        nav.run(resizeIntent, mutableListOf(), 1)
        val resize = nav.current as ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity
        // a custom size, 1080 x 1920, typed in the size dialog
        resize.binding.tvCustomSize.performClick(); nav.settle(resize, 1)
        val dialog2 = resize.supportFragmentManager.fragments.single().requireView()
        dialog2.findViewById<android.widget.EditText>(R.id.w_edt)!!.setText("1080")
        dialog2.findViewById<android.widget.EditText>(R.id.h_edt)!!.setText("1920")
        dialog2.findViewById<android.view.View>(R.id.tv_apply)!!.performClick(); nav.settle(resize, 1)
        resize.binding.tvDone.performClick()
        shadowOf(activity).receiveResult(resizeIntent, shadowOf(resize).resultCode, shadowOf(resize).resultIntent)
        nav.settle(activity, 3)
        assertEquals(1920, activity.aspectRatio.height)

        // done saves the design and hands its file back
        activity.findViewById<android.view.View>(R.id.done)!!.performClick()
        nav.settle(activity, 4)
        val uri = shadowOf(activity).resultIntent.getParcelableExtra<Uri>("uri")!!
        val bytes = java.io.File(uri.path!!).readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(1080, saved.width)
        assertEquals(1920, saved.height)
        assertTrue("background colour in the saved image", saved.getPixel(5, 5).let { Color.blue(it) > 200 && Color.red(it) < 90 })
        // the text layer is drawn over the background in red
        val red = (0 until 1080 step 4).sumOf { x -> (0 until 1080 step 4).count { y -> saved.getPixel(x, y).let { Color.red(it) > 200 && Color.blue(it) < 90 } } }
        assertTrue("text drawn in the saved image", red > 100)
    }
}
