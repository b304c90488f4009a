/*
 * Builds a QualitySelectionView from the enhancer's quality layout and passes a video size to
 * setMinQuality. Each test then checks which of the full-HD and 2K rows are visible and which
 * VideoQuality is selected.
 */
package ixvelio.app.remove.screen.video.enhance.view

import android.app.Application
import android.util.Size
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.trimmer.VideoQuality
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The output qualities the video enhancer offers for a video of a given size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QualitySelectionViewTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val view = QualitySelectionView(context, context.resources.getLayout(R.layout.view_video_enhancer_quality_selection))
    /**
     * True only when the row with this id is VISIBLE, so GONE and INVISIBLE both count as hidden.
     * A missing id throws.
     */
    private fun shown(id: Int) = view.findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun aVideoTooLargeForFullHdFallsBackTo2k() {
        view.setMinQuality(Size(1080, 2000))
        assertFalse(shown(R.id.layout_hd))
        assertTrue(shown(R.id.layout_2k))
        assertEquals(VideoQuality.QUALITY_2K, view.currentQuality)
    }

    @Test
    fun aLandscapeFullHdVideoOffersBothAndPrefersFullHd() {
        // This first call hides the full-HD row. The second call then checks that setMinQuality
        // shows rows again, not only hides them.
        view.setMinQuality(Size(1080, 2000))
        view.setMinQuality(Size(1920, 1080))
        assertTrue(shown(R.id.layout_hd) && shown(R.id.layout_2k))
        assertEquals(VideoQuality.QUALITY_FHD, view.currentQuality)
    }

    @Test
    fun aVideoBeyond2kEitherWayOffersNeither() {
        view.setMinQuality(Size(2160, 3840))
        assertFalse(shown(R.id.layout_hd) || shown(R.id.layout_2k))
    }
}
