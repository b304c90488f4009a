package ixvelio.app.remove.melvovan.screen.home.list

import ixvelio.app.remove.StartApp
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.melvovan.data.template.Template
import navigation.IntentFactory
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The template list lists the categories the API gives, with their templates, and hands a picked template back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TemplateListJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The emulated process outlives the test: the next test's app initializes WorkManager afresh. */
    @After fun endProcess() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    @Test
    fun theCategoriesListAndAPickedTemplateComesBack() {
        StartApp.serve() // already up when an earlier test started it
        val nav = Navigator(compose)
        nav.run(IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), TemplateListFragment::class.java, null), mutableListOf(), 1)
        val activity = nav.current as AppCompatActivity
        val list = activity.supportFragmentManager.fragments.filterIsInstance<TemplateListFragment>().single()
        assertEquals(listOf("Sale", "Story"), list.categoryController.items.map { it.title })
        assertEquals(listOf("t1", "t2", "t3", "t4"), list.templateController.items.map { it.template.id })

        list.handleItemClicked(list.templateController.items[2].template)
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<Template>("selectedTemplate")!!
        assertEquals("t3", picked.id)
        assertEquals(1920, picked.aspectRatio.height)
    }
}
