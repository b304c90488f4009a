package ixvelio.app.remove.melvovan.screen.editor.main

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import app.insertlayer.CollectionFragment
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Template
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The layer editor's Replace background: its grid lists the collection's backgrounds under their categories, a category
 *  tapped scrolls the grid to its own, and a background tapped becomes the design's background. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReplaceBackgroundJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theGridListsTheBackgroundsByCategoryAndATappedOneReplacesTheDesignsBackground() {
        StartApp.serve() // already up when an earlier test started it
        val template = Template(id = "t1", aspectRatio = AspectRatio(1080, 1080), background = Background(color = "#3366FF"))
        val nav = Navigator(compose)
        nav.run(LayerEditorActivity.newIntent(ApplicationProvider.getApplicationContext(), template, false, false), mutableListOf("Replace background"), 1)
        val activity = nav.current as LayerEditorActivity
        val collection = activity.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()

        // every category of the strip has its backgrounds in the grid, in the strip's order
        val items = collection.getItemController().items
        assertEquals(collection.getCategoryController().items.map { it.id }, items.map { it.category }.distinct())
        val grid = collection.getItemRecyclerView()
        assertEquals(items.size, grid.adapter!!.itemCount)

        // a category tapped puts its first background at the top of the grid
        nav.click(activity, "Gradient"); nav.settle(activity, 2)
        val first = (grid.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        assertEquals(items.indexOfFirst { it.category == "gradient" }, first)

        // the background tapped there (violet, 8e2de2) is the saved design's background
        grid.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        nav.settle(activity, 6)
        activity.findViewById<android.view.View>(R.id.done)!!.performClick()
        nav.settle(activity, 4)
        val uri = shadowOf(activity).resultIntent.getParcelableExtra<Uri>("uri")!!
        val saved = java.io.File(uri.path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val pixel = saved.getPixel(5, 5) // a JPEG: the colour comes back within a few steps
        assertTrue("violet background in the saved image",
            listOf(Color.red(pixel) - 0x8e, Color.green(pixel) - 0x2d, Color.blue(pixel) - 0xe2).all { Math.abs(it) <= 4 })
    }
}
