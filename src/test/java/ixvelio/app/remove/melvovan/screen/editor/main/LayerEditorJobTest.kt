package ixvelio.app.remove.melvovan.screen.editor.main

import ixvelio.app.remove.StartApp
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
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
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A template opened in the layer editor: its text layer is edited, undone and redone, a stock photo inserted, and the design saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LayerEditorJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The emulated process outlives the test: the next test's app initializes WorkManager afresh. */
    @After fun endProcess() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    @Test
    fun aTemplatesTextIsEditedUndoneAndRedoneAStockPhotoInsertedAndTheDesignSaved() {
        StartApp.serve() // already up when an earlier test started it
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

        // done saves the design and hands its file back
        activity.findViewById<android.view.View>(R.id.done)!!.performClick()
        nav.settle(activity, 4)
        val uri = shadowOf(activity).resultIntent.getParcelableExtra<Uri>("result_uri")!!
        val bytes = java.io.File(uri.path!!).readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(1080, saved.width)
        assertTrue("background colour in the saved image", saved.getPixel(5, 5).let { Color.blue(it) > 200 && Color.red(it) < 90 })
        // the text layer is drawn over the background in red
        val red = (0 until 1080 step 4).sumOf { x -> (0 until 1080 step 4).count { y -> saved.getPixel(x, y).let { Color.red(it) > 200 && Color.blue(it) < 90 } } }
        assertTrue("text drawn in the saved image", red > 100)
    }
}
