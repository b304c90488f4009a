package ixvelio.app.remove.melvovan.screen.home.list

import android.app.Activity
import android.view.View
import ixvelio.app.remove.StartApp
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import editor.EditorTab
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity
import ixvelio.app.remove.screen.editor.MainEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From home's photo editor: the templates tab lists the API's categories, "more" opens the full list, and a picked
 *  template is applied to the photo through its cut-out, which comes back to the design. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TemplateListJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theCategoriesListAndAPickedTemplateComesBack() {
        StartApp.serve() // already up when an earlier test started it
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Editor preview tab Filters", "Photo"))
        assertEquals("MainEditorActivity", screens.last())
        val editor = nav.current as MainEditorActivity
        editor.binding.tabLayout.getTabAt(EditorTab.TEMPLATES.ordinal)!!.select()
        nav.settle(editor, 4)
        assertEquals(listOf("Sale", "Story"), (0 until 2).map { editor.binding.editorMenu.menuTemplate.binding.categoryTab.getTabAt(it)!!.text.toString() })
        editor.findViewById<View>(R.id.more_button)!!.performClick()
        val listIntent = nav.settle(editor, 2)!!
        nav.run(listIntent, mutableListOf(), 1)
        val activity = nav.current as AppCompatActivity
        val list = activity.supportFragmentManager.fragments.filterIsInstance<TemplateListFragment>().single()
        assertEquals(listOf("Sale", "Story", "Product"), list.categoryController.items.map { it.title })
        assertEquals(listOf("t1", "t2", "t3", "t4", "p1", "p2", "p3"), list.templateController.items.map { it.template.id })

        list.handleItemClicked(list.templateController.items[2].template)
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<Template>("selectedTemplate")!!
        assertEquals("t3", picked.id)
        assertEquals(1920, picked.aspectRatio.height)
        shadowOf(editor).receiveResult(listIntent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        // the picked template is applied to the photo: its cut-out is made and comes back to the design
        val cutoutIntent = nav.settle(editor, 4)!!
        assertEquals(DetectAndRemoveBackgroundActivity::class.java.name, cutoutIntent.component!!.className)
        nav.run(cutoutIntent, mutableListOf(), 1) // the cut-out screen closes and hands its result back
        nav.settle(editor, 3)
        assertEquals("t3", editor.viewModel.uiState.value.selectedTemplate!!.id)
        assertNotNull(editor.viewModel.uiState.value.removedImageData!!.rmbgUri)
    }
}
