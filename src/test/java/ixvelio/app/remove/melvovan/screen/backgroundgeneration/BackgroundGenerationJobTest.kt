package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.dialog.fields.BackgroundGenerationConfirmDialog
import app.remove.tasks.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import org.junit.After
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A photo's cut-out gets a generated background for each style (the API's answer to the style's prompt, with the cut-out
 *  laid in); a template tapped and confirmed opens in the layer editor on that background, enhanced; a size picked in the
 *  resize sheet becomes the ratio. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BackgroundGenerationJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun serveNothing() = FirebaseRemoteConfig.clearServedForTest()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val blue = Color.rgb(30, 90, 200)

    /** A photo (a coloured backdrop with a blue disc) and its cut-out as the cut-out screen hands it on: the cut-out,
     *  its mask (white where opaque) and both cropped to the object's box, PNG files in the cache dir. */
    private fun cutOut(): RemovedImageData {
        val photo = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 160, 120)) }
        val cutout = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        val mask = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        listOf(photo to blue, cutout to blue, mask to Color.WHITE).forEach { (b, c) -> Canvas(b).drawCircle(240f, 300f, 110f, Paint().apply { color = c }) }
        val box = Rect(130, 190, 350, 410)
        fun save(b: Bitmap, name: String) = Uri.fromFile(File(app.cacheDir, "bgen-$name.png").apply { outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } })
        fun crop(b: Bitmap) = Bitmap.createBitmap(b, box.left, box.top, box.width(), box.height())
        return RemovedImageData(save(photo, "photo"), save(mask, "mask"), save(cutout, "cutout"), save(crop(cutout), "object"),
            save(crop(mask), "object-mask"), "other", Rect(0, 0, 480, 640), box)
    }

    /** The resize sheet lists the original size first and then the config's sizes; a size tapped there becomes the ratio. */
    @Test
    fun aSizePickedInTheResizeSheetBecomesTheRatio() {
        StartApp.serve()
        FirebaseRemoteConfig.serveForTest("KEY_SNAP_BG_WHITE_TEMPLATES", """[{"id":"story","title":"Story","aspect_ratio":{"width":1080,"height":1920},"concepts":[]}]""")
        kotlinx.coroutines.runBlocking { RemoteConfig.fetchRemoteConfig() } // as the app's launch does
        val nav = Navigator(compose)
        nav.run(Intent(app, BackgroundGenerationActivity::class.java).putExtra("data", cutOut()), mutableListOf("Resize", "Story"), 1)
        assertEquals(AspectRatio(1080, 1920), (nav.current as BackgroundGenerationActivity).viewModel.aspectRatio)
    }

    @Test
    fun generatedBackgroundsFollowTheStyleAndHoldTheCutOutAndATemplateOpensInTheLayerEditor() {
        StartApp.serve() // already up when an earlier test started it
        val nav = Navigator(compose)
        nav.run(Intent(app, BackgroundGenerationActivity::class.java).putExtra("data", cutOut()), mutableListOf(), 1)
        val activity = nav.current as BackgroundGenerationActivity
        // the first page's templates, one a style, each get the background the API generated for the style's prompt
        fun templates() = activity.viewModel.getFirstCategoryItems().orEmpty()
        val end = System.currentTimeMillis() + 60_000
        while ((templates().size < 4 || templates().any { it.background?.image?.path == null }) && System.currentTimeMillis() < end) nav.settle(activity, 3)
        nav.save(activity, "background-generation-generated")
        assertTrue("the first tile shows its rendered thumbnail", activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.view_thumbnail)!!.drawable is android.graphics.drawable.BitmapDrawable)
        assertEquals(listOf("studio", "beach", "forest", "city"), templates().map { it.background!!.generationStyleId })
        fun bitmap(path: String) = BitmapFactory.decodeFile(Uri.parse(path).path ?: path)!!
        val generated = templates().map { bitmap(it.background!!.image!!.path!!) }
        fun near(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(a) - it(b)) < 40 }
        generated.forEach { g ->
            assertTrue("the cut-out laid in the middle", near(g.getPixel(g.width / 2, g.height / 2), blue))
            assertTrue("a backdrop around it, not the photo's", !near(g.getPixel(3, 3), blue) && !near(g.getPixel(3, 3), Color.rgb(230, 160, 120)))
        }
        assertTrue("two styles, two backgrounds", !near(generated[0].getPixel(3, 3), generated[1].getPixel(3, 3)))

        // the second template's tile is tapped and "try now" confirmed: the layer editor opens on its background, enhanced
        val chosen = templates()[1]
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        nav.settle(activity, 2)
        activity.supportFragmentManager.fragments.filterIsInstance<BackgroundGenerationConfirmDialog>().single().requireView().findViewById<android.view.View>(R.id.btn_try_now)!!.performClick()
        val editorIntent = nav.settle(activity, 20)!!
        assertEquals(LayerEditorActivity::class.java.name, editorIntent.component!!.className)
        val template = editorIntent.getParcelableExtra<Template>("data")!!
        assertEquals(chosen.concepts, template.concepts)
        val (source, enhanced) = generated[1] to bitmap(template.background!!.image!!.path!!)
        assertEquals(source.width * 4, enhanced.width)
        listOf(source.width / 2 to source.height / 2, 3 to 3, 3 to source.height - 4).forEach { (x, y) ->
            assertTrue("the generated image, enlarged", near(enhanced.getPixel(x * 4 + 2, y * 4 + 2), source.getPixel(x, y)))
        }
        nav.run(editorIntent, mutableListOf(), 1)
        assertTrue(nav.current is LayerEditorActivity && !nav.current!!.isFinishing)
    }
}
