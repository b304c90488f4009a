package ixvelio.app.remove.screen.premium

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.filter.lut.LutFilterMenuItemView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import editor.EditorTab
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.data.FetchConfig
import ixvelio.app.remove.screen.editor.MainEditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The free save: with the watermark and a daily limit switched on by the config server, a free user's filter in the
 *  editor counts against the limit (which it then reaches) and the saved photo carries the logo that the clean copy lacks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FreeSaveJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun serveNothing() {
        FirebaseRemoteConfig.clearServedForTest()
        StartApp.clearPreferences()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aFreeSaveCarriesTheWatermarkAndCountsAgainstTheLimit() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // the phone's calendar day is today's
        FirebaseRemoteConfig.serveForTest("FETCH_CONFIG", Gson().toJson(FetchConfig.defaultConfig.copy(enableWaterMark = true)))
        FirebaseRemoteConfig.serveForTest("DAILY_LIMIT_USAGE_CONFIG", """{"editor_preview":1,"limit_usage_services":["filters"]}""")
        StartApp.serve()
        MediaStoreStandIn.add(1)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Editor preview tab Filters", "Photo"))
        assertEquals("MainEditorActivity", screens.last())
        val editor = nav.current as MainEditorActivity
        nav.settle(editor, 3)

        editor.binding.tabLayout.getTabAt(EditorTab.FILTERS.ordinal)!!.select()
        nav.settle(editor, 3)
        views(editor.binding.editorMenu.menuFilter).first { it is LutFilterMenuItemView }.performClick()
        repeat(20) { if (!editor.viewModel.uiState.value.reachLimit) nav.settle(editor, 1) } // the count goes through the DataStore
        assertTrue(editor.viewModel.uiState.value.reachLimit)

        editor.binding.topAppBar.findViewById<View>(R.id.btn_save)!!.performClick()
        nav.settle(editor, 6)
        val result = editor.viewModel.saveUiState.value.saveResult!!
        // the logo (purple, 70 % opaque) sits in the bottom-left corner of the saved photo, not in the clean copy
        val (saved, clean) = listOf(result.savedUri!!, result.nonWatermarkUri).map { uri -> editor.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } }
        val x = saved.width / 20 + 2
        val y = saved.height - saved.width / 50 - 2
        fun gap(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).sumOf { c -> Math.abs(c(a) - c(b)) }
        assertTrue(gap(saved.getPixel(x, y), clean.getPixel(x, y)) > 120)
        assertTrue(gap(saved.getPixel(saved.width - x, saved.height / 2), clean.getPixel(saved.width - x, saved.height / 2)) < 30)
    }
}
