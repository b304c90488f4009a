/*
 * Checks that the editor's crop tool, set to the 1:1 ratio, turns the edited image into a square.
 * The test serves a SERVICES_CONFIG_V2 remote-config list in which filters and crop are enabled
 * TIER2 editor tools. It opens the editor from home through the picker and records the editing URI
 * and its decoded photo. It then selects the tools tab, clicks crop, and builds CropActivity from
 * the intent the editor started. After it picks 1:1 and done, it feeds the crop's result code and
 * intent back to the editor through Robolectric's shadow. The editing URI must change, and both
 * sides of the new image must equal the photo's shorter side.
 */
package ixvelio.app.remove.screen.crop

import android.graphics.BitmapFactory
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.model.ToolTier
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import editor.EditorTab
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.data.ServiceConfig
import ixvelio.app.remove.screen.editor.MainEditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Crop, a tool of the editor when the config server lists it: the 1:1 ratio crops the photo to a square, which the
 *  editor then goes on editing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CropJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Clearing the served config after each test keeps this tool list out of later tests.
     */
    @After fun serveNothing() = FirebaseRemoteConfig.clearServedForTest()

    @Test
    fun cropToASquareChangesTheEditedImagesSize() {
        // The filters entry matters because the home step below goes through the Editor preview
        // tab Filters label.
        FirebaseRemoteConfig.serveForTest("SERVICES_CONFIG_V2", Gson().toJson(listOf(
            ServiceConfig("filters", R.drawable.ic_filter_30dp, R.string.editor_preview_tab_Filters, R.string.editor_preview_tab_Filters, section = ToolTier.TIER2, isEditorTools = true, isEnabled = true),
            ServiceConfig("crop", R.drawable.ic_ratio_1_1, R.string.editor_tool_crop, R.string.editor_tool_crop, section = ToolTier.TIER2, isEditorTools = true, isEnabled = true))))
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        assertEquals("MainEditorActivity", nav.run(StartApp.startIntent(), mutableListOf("back", "Editor preview tab Filters", "Photo")).last())
        val editor = nav.current as MainEditorActivity
        nav.settle(editor, 3)
        val before = editor.viewModel.uiState.value.editingUri
        val photo = editor.contentResolver.openInputStream(before)!!.use { BitmapFactory.decodeStream(it) }

        // The tools tab's crop opens the crop screen on the edited image; 1:1 and done hand the square back.
        editor.binding.tabLayout.getTabAt(EditorTab.TOOLS.ordinal)!!.select()
        nav.settle(editor, 1)
        nav.click(editor, "Editor tool crop")
        // The intent the editor started is kept, both to build CropActivity and to send the crop's
        // result back to the editor later.
        val cropIntent = nav.settle(editor, 6)!!
        val crop = Robolectric.buildActivity(CropActivity::class.java, cropIntent).setup().get()
        nav.settle(crop, 4)
        // The ratio menu is scrolled to position 4 before the 1:1 item is clicked.
        crop.findViewById<CropMenuView>(R.id.cropMenu)!!.scrollToPosition(4)
        nav.settle(crop, 1)
        assertTrue(nav.click(crop, "1:1"))
        nav.settle(crop, 2)
        nav.save(crop, "crop-square")
        crop.findViewById<View>(R.id.done)!!.performClick()
        nav.settle(crop, 4)
        // Activities built one by one under Robolectric do not pass results to each other, so the
        // crop's result is delivered to the editor by hand.
        shadowOf(editor).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        nav.settle(editor, 4)

        val after = editor.viewModel.uiState.value.editingUri
        assertNotEquals(before, after)
        val out = editor.contentResolver.openInputStream(after)!!.use { BitmapFactory.decodeStream(it) }
        // For example, a 400x300 photo must come back as 300x300.
        val side = minOf(photo.width, photo.height)
        assertEquals(side to side, out.width to out.height)
    }
}
