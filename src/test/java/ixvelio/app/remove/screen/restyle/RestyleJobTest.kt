package ixvelio.app.remove.screen.restyle

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.graphics.drawable.toBitmap
import app.remove.tasks.AppPreferences
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The restyle job: home's restyle service, the picker's photo, a style from the list restyled
 *  by the server stand-in and shown, and done handing the restyled image on to the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RestyleJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun styleChosenShownAndHandedOn() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Home subtitle restyle", "Photo"))
        assertEquals("RestyleActivity", screens.last())
        val activity = nav.current as RestyleActivity
        val state = activity.viewModel.uiState
        assertEquals(3, state.value.availableStyles.size)

        activity.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.container)!!.performClick()
        nav.settle(activity, 4)
        nav.save(activity, "restyle-styled")
        assertEquals("poster", state.value.selectedStyle)
        val picked = File(AppPreferences.getTempImagePath()).inputStream().use { BitmapFactory.decodeStream(it) }
        val styled = File(state.value.restyledImagePath).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(picked.width, styled.width)
        assertNotEquals(picked.getPixel(10, 10), styled.getPixel(10, 10))
        // the preview keeps the restyled image when the user leaves and comes back (the state is collected
        // again), rather than the original loaded over it
        nav.controllers[activity]!!.pause().stop()
        nav.controllers[activity]!!.restart().resume()
        nav.settle(activity, 4)
        assertEquals(styled.getPixel(10, 10), activity.binding.snapPad.drawable.toBitmap().getPixel(10, 10))

        activity.binding.doneButton.findViewById<View>(R.id.done)!!.performClick()
        val next = nav.settle(activity, 4)!!
        assertEquals(Uri.fromFile(File(state.value.restyledImagePath)), next.getParcelableExtra<Uri>("result_uri"))
    }
}
