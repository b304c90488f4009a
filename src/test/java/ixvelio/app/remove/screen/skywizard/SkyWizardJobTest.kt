package ixvelio.app.remove.screen.skywizard

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.premium.BaseEditorActivity
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The sky job: home's sky wizard, the picker's photo, the sky mask from the server stand-in, a sky
 *  from the list shown over the photo, and done saving the photo with the new sky and handing it on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SkyWizardJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun skyChosenShownAndSaved() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Home subtitle sky wizard", "Photo"))
        assertEquals("SkyWizardActivity", screens.last())
        val activity = nav.current as BaseEditorActivity
        val state = (activity.viewModel as SkyWizardViewModel).editorState
        assertNotNull((state.value as SkyWizardUiModel).maskBitmap)

        assertTrue(nav.click(activity, "Clear"))
        nav.settle(activity, 4)
        nav.save(activity, "sky-chosen")
        assertEquals("https://assets.app.example/img/6fa8dc.png", (state.value as SkyWizardUiModel).selectedItemId)
        val skyView = activity.findViewById<ImageView>(R.id.sky_wizard_image_view)!!
        assertNotNull(skyView.drawable)
        // undo to no sky and redo the same sky: it is loaded and shows again
        assertTrue(nav.click(activity, "Undo"))
        nav.settle(activity, 4)
        assertNull(skyView.drawable)
        assertTrue(nav.click(activity, "Redo"))
        nav.settle(activity, 4)
        assertNotNull(skyView.drawable)

        activity.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.done)!!.performClick()
        val next = nav.settle(activity, 6)!!
        val saved = BitmapFactory.decodeFile(next.getParcelableExtra<Uri>("result_uri")!!.path)
        // the backdrop (the sky) takes the chosen sky's colour; the round object keeps its own
        val sky = saved.getPixel(10, 10)
        assertTrue(Math.abs(Color.red(sky) - 0x6f) < 12 && Math.abs(Color.blue(sky) - 0xdc) < 12)
        assertTrue(Color.blue(saved.getPixel(240, 300)) < 0x90)
    }
}
