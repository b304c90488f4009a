/*
 * Checks both time formatters against fixed millisecond values, and checks that each call to the
 * enhancer's temp file maker gives a new, existing mp4.
 */
package app.trimmer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.video.VideoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Times shown on the video trimmer and enhancer, and where the enhancer writes its video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoTimeRulesTest {
    @Test
    fun trimmerTimesShowHoursOnlyWhenThereAreAny() {
        // 3,725,999 ms is 1 h 2 min 5.999 s; the leftover 999 ms are dropped, not rounded up.
        assertEquals("1:02:05", TimeFormatter.formatTime(3_725_999))
        // With no hours, the minutes keep two digits: 65,000 ms gives 01:05.
        assertEquals("01:05", TimeFormatter.formatTime(65_000))
    }

    @Test
    fun enhancerTimesAddTheMilliseconds() {
        assertEquals("1:02:03.456", VideoUtils.formatTime(3_723_456f))
        assertEquals("01:01.500", VideoUtils.formatTime(61_500f))
        // 50 ms is padded to three digits, so it reads .050.
        assertEquals("01:01.050", VideoUtils.formatTime(61_050f))
    }

    @Test
    fun theEnhancerWritesAFreshMp4InItsOwnFolder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val first = VideoUtils.createTempVideoFile(app)
        val second = VideoUtils.createTempVideoFile(app)
        assertEquals("video_enhancer", first.parentFile!!.name)
        assertTrue(first.exists() && first.name.endsWith(".mp4"))
        assertTrue(first != second)
    }
}
