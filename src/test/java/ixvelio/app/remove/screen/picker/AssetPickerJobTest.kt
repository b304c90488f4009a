package ixvelio.app.remove.screen.picker

import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.coroutines.ContinuationInterceptor

/** The new asset picker's job: with remote config turning it on, home's tools pick their photo in the new asset picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AssetPickerJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun serveNothing() = FirebaseRemoteConfig.clearServedForTest()

    /** Compose's JVM-wide main dispatcher (which the picker's paged assets come through) waits for the dispatch it posted
     *  before a previous test's end, which Robolectric's looper reset dropped: it is set to post afresh. */
    @Before fun unstickUiDispatcher() {
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = d.javaClass.getDeclaredField(name).apply { isAccessible = true }
        listOf("toRunTrampolined", "toRunOnFrame").forEach { (field(it).get(d) as MutableCollection<*>).clear() }
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(d, false) }
    }

    @Test
    fun thePickedPhotoOpensTheServiceScreen() {
        FirebaseRemoteConfig.serveForTest("IS_NEW_ASSET_PICKER_ENABLED", "true")
        StartApp.serve()
        MediaStoreStandIn.add(3)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Banner removal title", "Photo"))
        assertEquals(listOf("AssetPickerActivity", "RemoveObjectActivity"), screens.takeLast(2))
        // the first photo of the grid (after the camera cell) is the newest of the MediaStore (row 1)
        @Suppress("DEPRECATION")
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), nav.current!!.intent.getParcelableExtra<Uri>("uri"))
    }
}
