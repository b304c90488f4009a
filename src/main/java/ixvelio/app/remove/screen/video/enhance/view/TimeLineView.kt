/*
 * Draws a strip of video frames. setVideo stores the Uri and starts a load, and onSizeChanged
 * reloads whenever the width changes. Each load cancels the previous job, runs FrameExtractor on
 * the IO dispatcher in the view's scope, then invalidates on the main thread. onDraw places each
 * bitmap in frames directly after the previous one, so the x of frame n is the sum of the widths
 * of all earlier frames.
 */
package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trimmer.DisplayMode
import app.trimmer.FrameExtractor
import ui.getViewScope

class TimeLineView(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs, 0) {
    @JvmField var videoUri: Uri? = null
    private var loadJob: Job? = null
    @JvmField val frames = ArrayList<Bitmap>()
    @JvmField val displayMode = DisplayMode.COLLAPSE

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (frames.isNotEmpty()) {
            var pos = 0f
            for (bmp in frames) {
                canvas.drawBitmap(bmp, pos, 0f, null)
                pos += bmp.width + 0f
            }
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) {
            reloadFrames(w, h)
        }
    }

    private fun reloadFrames(
        width: Int,
        height: Int,
    ) {
        // Without a Uri nothing loads. setVideo may pass a zero size before layout, and the later
        // size change then reloads.
        val videoUri = videoUri ?: return
        // Cancelling the earlier job keeps a stale load from redrawing later.
        loadJob?.cancel()
        loadJob = getViewScope().launch(Dispatchers.IO) {
            FrameExtractor(
                this@TimeLineView,
                width,
                height,
                null,
            ).invokeSuspend(Unit)
                    withContext(Dispatchers.Main) {
                        // displayMode is fixed to COLLAPSE, so this always redraws.
                        if (displayMode == DisplayMode.COLLAPSE) {
                            invalidate()
                        }
                    }
        }
    }

    fun setVideo(data: Uri) {
        // The same Uri is ignored, so no reload happens.
        if (videoUri == data) return
        videoUri = data
        reloadFrames(
            width = width,
            height = height,
        )
    }
}
