package ixvelio.app.remove.screen.profilephoto

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The profile photo job: home's passport maker on a photo, the stand-in's cut-out person shown on the
 *  card, a ratio and a colour chosen, and Done handing on the photo made in that ratio on that colour. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfilePhotoJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun profilePhotoMadeAndHandedOn() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Home all tool passport maker", "Photo"))
        assertEquals("ProfilePhotoActivity", screens.last())
        val activity = nav.current as ProfilePhotoActivity
        assertEquals(View.VISIBLE, activity.binding.imProfile.visibility)

        activity.binding.recyclerRatios.getChildAt(0).performClick()
        activity.binding.recyclerColors.getChildAt(1).performClick()
        nav.settle(activity, 2)
        nav.save(activity, "profile-photo")
        val ratio = activity.ratioEpoxyController.selectedItem!!
        val colour = Color.parseColor(activity.editorViewModel.colorState.value)
        assertEquals(colour, activity.binding.imBackground.cardBackgroundColor.defaultColor)

        activity.binding.bottomBar.findViewById<View>(R.id.done)!!.performClick()
        val next = nav.settle(activity, 6)!!
        val uri = next.getParcelableExtra<Uri>("result_uri")!!
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val out = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        println("profile: $ratio $uri ${out.width}x${out.height}")
        assertEquals(ratio.width.toFloat() / ratio.height.toFloat(), out.width.toFloat() / out.height, 0.02f)
        // The person stands at the bottom; above them the card shows the chosen colour.
        assertTrue(Math.abs(Color.blue(out.getPixel(2, 2)) - Color.blue(colour)) < 8)
    }
}
