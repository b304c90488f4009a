package ixvelio.app.remove.screen.video.enhance

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.trimmer.TimeFormatter
import app.video.enhance.EnhanceVideoUploadFragment
import ixvelio.app.remove.MediaStoreStandIn
import ixvelio.app.remove.Navigator
import ixvelio.app.remove.StartApp
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import ixvelio.app.remove.screen.video.picker.VideoPickerActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The video enhancer job: from home's enhance-video service, a picked video trimmed, uploaded by the worker, enhanced, played and saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VideoEnhancerJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun pickedVideoTrimmedUploadedEnhancedPlayedAndSaved() {
        StartApp.serve()
        MediaStoreStandIn.add(0, 1) // a 6 s video of 480x640 frames (a dark disc at 240,300 r 110 on a coloured ground)
        val nav = Navigator(compose)
        val screens = nav.run(StartApp.startIntent(), mutableListOf("back", "Video enhancer home title", "Photo"))
        assertEquals("VideoEnhancerEditorActivity", screens.last())

        // Back to the picker and the same video again: the new editor's range bar draws its thumbs (the closed
        // editor's bar recycled its own).
        val first = nav.current!!
        @Suppress("DEPRECATION") first.onBackPressed()
        nav.settle(first, 2)
        nav.controllers[first]!!.pause().stop().destroy()
        val picker = nav.stack.last { it is VideoPickerActivity }
        assertTrue(nav.click(picker, "Photo"))
        val editor = Robolectric.buildActivity(VideoEnhancerEditorActivity::class.java, nav.settle(picker)!!).setup().get()
        nav.settle(editor)
        val bar = editor.binding.trimmer.binding.rangeSeekBar
        val drawn = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        assertEquals("left thumb", "ff9e7627", Integer.toHexString(drawn.getPixel(TimeFormatter.THUMB_WIDTH / 2, bar.height / 2)))

        // The trimmer shows the picked video: its 6 s all selected (under the 15 s limit), its frame in the time line.
        val trimmer = editor.binding.trimmer
        assertEquals(6000L, VideoTrimmerView.getPlayerOf(trimmer).duration)
        assertEquals(listOf(0L, 6000L), listOf(trimmer.trimStart, trimmer.trimEnd))
        assertTrue(trimmer.binding.timeLineView.frames.isNotEmpty())

        // Start opens the enhancer screen for the trimmed part; its upload dialog shows the progress until the task
        // completes, while the worker uploads the video.
        editor.binding.actionButton.performClick()
        val activity = Robolectric.buildActivity(VideoEnhancerActivity::class.java, nav.settle(editor, 5)!!).setup().get()
        val progress = mutableSetOf<String>()
        val end = System.currentTimeMillis() + 40_000
        while (System.currentTimeMillis() < end) {
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EnhanceVideoUploadFragment>().firstOrNull() ?: break
            progress += dialog.binding.progressView.text.toString()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(progress.toString(), progress.any { it.matches(Regex("[1-9][0-9]?%")) })
        val work = WorkManager.getInstance(activity).getWorkInfosByTag(EnhanceVideoUploadWorker::class.java.name).get()
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work.map { it.state })

        // The result plays: the server's video (its frames scaled to 1080 px wide, the disc where it was) is downloaded and loaded.
        nav.settle(activity, 4)
        nav.save(activity, "video-enhancer-result")
        val task = activity.viewModel.taskFlow.value
        assertTrue(task.isResultVideoDownloaded)
        val result = File(task.enhancePath!!).readBytes()
        val frame = server.VideoTasks.samples(result)[0].let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(listOf(1080, 1440), listOf(frame.width, frame.height))
        assertTrue(Integer.toHexString(frame.getPixel(540, 675)), (frame.getPixel(540, 675) and 0xFF) < 0x60)
        assertEquals(6f, activity.binding.videoPlayer.binding.slider.valueTo)
        assertTrue(activity.binding.saveButton.isEnabled)

        // Save copies it to the gallery (the entry after the picked video).
        val saved = java.io.ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("content://media/external/video/media/2"), saved)
        activity.binding.saveButton.performClick()
        nav.settle(activity, 3)
        assertArrayEquals(result, saved.toByteArray())
    }

    @Test
    fun aFailedMessagingTokenFailsTheTaskInsteadOfLeavingTheUploadWaiting() {
        val viewModel = org.koin.core.context.GlobalContext.get().get<app.video.enhance.VideoEnhancerViewModel>()
        app.remove.tasks.TaskCompleteListener(viewModel, 3)
            .onComplete(com.google.android.gms.tasks.Tasks.forException(java.io.IOException("no network")))
        // taskState is internal to the app; its @JvmField is read as the upload screen's flow.
        val taskState = viewModel.javaClass.getField("taskState").get(viewModel) as kotlinx.coroutines.flow.StateFlow<*>
        assertTrue((taskState.value as ixvelio.app.remove.network.model.EnhanceVideoTask).isFailedAITask)
    }
}
