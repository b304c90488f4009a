package ixvelio.app.remove.screen.removeobj.onboarding

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.ImageView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.getBooleanPref
import app.prefs.putBooleanPref
import app.prefs.putIntPref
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The super-erase onboarding: on a later launch, once the new-feature popups were shown, the home's super-erase
 *  popup's Try now opens the onboarding; a demo tile opens the editor on that demo with its scanned object, Remove goes
 *  on to the result with the demo's before and after, and Save puts the after image in the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SuperEraseOnboardingJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun demoScannedRemovedShowsBeforeAndAfterAndSaves() {
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        putBooleanPref(context, "first_launch", false)
        putBooleanPref(context, "IS_AI_SKIN_ONBOARDING_SHOWN", true)
        putIntPref(context, 1, "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS")
        val nav = Navigator(compose)
        assertEquals(listOf("SplashScreenActivity", "HomeComposeActivity", "VelvaVelOnboardingActivity"),
            nav.run(StartApp.startIntent(), mutableListOf("Try now", "Demo 2")))
        assertTrue(getBooleanPref(context, "IS_SUPER_ERASE_ONBOARDING_SHOWN", false))
        val activity = nav.current as VelvaVelOnboardingActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_super_erase_onboarding) as NavHostFragment
        fun shown(view: android.view.View) = ((view as ImageView).drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }

        // Demo 2 (green) in the editor, with its scanned object.
        val editor = host.childFragmentManager.primaryNavigationFragment as VelvaVelEditorFragment
        assertEquals(Color.rgb(80, 200, 80), shown(editor.getBinding.vSnapPad.binding.imgMain))
        assertEquals(1, editor.viewModel.uiState.value.detectedObjects!!.size)

        // Remove: the result shows the demo before and its result after.
        assertTrue(nav.click(activity, "Remove"))
        nav.settle(activity, 10)
        val result = host.childFragmentManager.primaryNavigationFragment as VelvaVelResultFragment
        assertEquals(Color.rgb(80, 200, 80), shown(result.getBinding.header))
        assertEquals(Color.rgb(40, 100, 40), shown(result.getBinding.icon))

        // Save (photo access already given) adds the after image to the gallery, after the photo already there.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        assertTrue(nav.click(activity, "Save"))
        nav.settle(activity, 4)
        val saved = activity.contentResolver.openInputStream(android.net.Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2"))!!
            .use { BitmapFactory.decodeStream(it) }
        val pixel = saved.getPixel(saved.width / 2, saved.height / 2)
        assertTrue(listOf(Color.red(pixel) - 40, Color.green(pixel) - 100, Color.blue(pixel) - 40).all { Math.abs(it) < 8 })
    }
}
