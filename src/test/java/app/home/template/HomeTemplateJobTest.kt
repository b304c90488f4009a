package app.home.template

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationActivity
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The cut-out's template home, from home's remove background: it shows the cut-out and the template categories; a template
 *  opens in the layer editor with the cut-out laid in, the generate-background tile opens background generation, and a
 *  picked photo goes behind the cut-out in the layer editor; see all lists the category's templates, which open so too. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeTemplateJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun serveNothing() = FirebaseRemoteConfig.clearServedForTest()

    @Test
    fun theTemplateHomeOpensATemplateWithTheCutOutAndBackgroundGeneration() {
        FirebaseRemoteConfig.serveForTest("SNAP_BG_HOME_CONFIG", """{"ai_background_enabled":true}""")
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Banner remove background title", "Photo", "Replace background"))
        assertEquals("RemoveBackgroundActivity", screens.last())
        val activity = nav.current as FragmentActivity
        fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }
        val home = fragments(activity.supportFragmentManager.fragments).filterIsInstance<HomeTemplateFragment>().single()
        assertTrue(activity.findViewById<View>(R.id.melvoVanView)!!.isShown)

        // the cut-out the editor handed on: the photo's subject (a dark disc, 480x640), transparent around it
        val data = home.getTemplateViewModel().removedImageData.value as RemovedImageData
        val cutout = BitmapFactory.decodeFile(data.rmbgUri.path)
        assertEquals(480, cutout.width)
        assertTrue("subject kept", Color.alpha(cutout.getPixel(240, 220)) == 255)
        assertTrue("backdrop removed", Color.alpha(cutout.getPixel(10, 10)) == 0)
        nav.save(activity, "template-home")

        // a template of the product category opens in the layer editor with the cut-out in place of its replaceable concept
        val categories = home.getEpoxyController().items
        assertEquals(listOf("sale", "story", "product"), categories.map { it.id })
        home.getEpoxyController().callback!!(categories[2].items!![0])
        val editor = nav.settle(activity, 3)!!
        assertEquals(LayerEditorActivity::class.java.name, editor.component!!.className)
        val template = editor.getParcelableExtra<Template>("data")!!
        assertEquals("p1", template.id)
        assertEquals(listOf(data.objecturi.toString()), template.concepts.map { it.image?.path })

        // the generate-background tile opens background generation on the cut-out
        nav.click(activity, "Background generating")
        val generation = nav.settle(activity, 3)!!
        assertEquals(BackgroundGenerationActivity::class.java.name, generation.component!!.className)
        assertEquals(data, generation.getParcelableExtra<RemovedImageData>("data"))

        // a photo picked with the add-background action goes behind the cut-out, in the cut-out's frame
        assertTrue(nav.click(activity, "Background"))
        val pick = nav.settle(activity, 3)!!
        val photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 160, 90)) }
        val file = File(activity.cacheDir, "backdrop.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val built = nav.settle(activity, 6)!!.getParcelableExtra<Template>("data")!!
        assertEquals(AspectRatio(480, 640), built.aspectRatio)
        assertEquals(listOf(data.objecturi.toString()), built.concepts.map { it.image?.path })
        val backdrop = BitmapFactory.decodeFile(built.background!!.image!!.path)
        val p = backdrop.getPixel(backdrop.width / 2, backdrop.height / 2) // a JPEG copy: within a few levels
        assertTrue(Math.abs(Color.red(p) - 40) + Math.abs(Color.green(p) - 160) + Math.abs(Color.blue(p) - 90) < 12)

        // see all opens the category's list, whose templates open in the layer editor with the cut-out laid in
        assertTrue(nav.click(activity, "See all"))
        nav.run(nav.settle(activity, 3)!!, mutableListOf(), 1)
        val list = nav.current!!
        list.findViewById<RecyclerView>(R.id.rcvList)!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = nav.settle(list, 3)!!.getParcelableExtra<Template>("data")!!
        assertEquals("p3", opened.id)
        assertEquals(listOf(data.objecturi.toString()), opened.concepts.map { it.image?.path })
    }
}
