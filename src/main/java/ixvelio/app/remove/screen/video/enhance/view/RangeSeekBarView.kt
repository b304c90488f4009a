/*
 * Draws a trim bar with left and right thumbs and a playhead thumb between them, shading the area
 * outside the trimmed span. Each thumb is a TimelineState that holds a pixel position, a permitted
 * range and bitmaps. onSizeChanged derives those ranges from the view width. onTouchEvent picks a
 * thumb on ACTION_DOWN, then clamps and moves it on ACTION_MOVE and reports the value from
 * progress() to every entry in onTrimmerChangeListeners. Bitmaps are recycled when the view
 * detaches and reloaded on the next attach.
 */
package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Range
import android.view.MotionEvent
import android.view.View
import coil.size.Dimension
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import paint.PaintFactory
import prefs.PrefsStore
import ixvelio.app.remove.R
import app.trimmer.TimeFormatter
import app.trimmer.TimelineState
import app.trimmer.TrimmerHolder
import util.BitmapUtils

class RangeSeekBarView(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs, 0) {
    private val leftThumb = TimelineState(
        R.drawable.ic_video_trim_left_thumb,
        R.drawable.ic_video_trim_left_thumb_active,
    )
    private val rightThumb = TimelineState(
        R.drawable.ic_video_trim_right_thumb,
        R.drawable.ic_video_trim_right_thumb_active,
    )
    private val middleThumb = TimelineState(R.drawable.ic_video_enhancer_thumb, null)

    /**
     * Each listener is called on every move of the matching thumb, so a listener added twice is
     * called twice.
     */
    val onTrimmerChangeListeners = ArrayList<TrimmerHolder>()

    /**
     * Anchor for dx on outer-thumb drags. It only advances on moves that were not clamped, so
     * after a clamp dx is measured from the last unclamped point.
     */
    private var lastTouchX = 0
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL. While it is null, move events
     * return false.
     */
    private var activeThumb: TimelineState? = null
    private val thumbSize = TimeFormatter.THUMB_WIDTH
    private val leftValue get() = leftThumb.progress()
    private val rightValue get() = rightThumb.progress()
    private val middleValue get() = middleThumb.progress()
    /**
     * This is also the playhead bitmap's width. The playhead is held at least this far left of the
     * right thumb.
     */
    private val minDistance = TimeFormatter.MIDDLE_THUMB_WIDTH
    /**
     * Gap limit between the outer thumbs that pushThumb keeps.
     */
    private var maxDistance = Int.MAX_VALUE

    private val barHeight = PrefsStore.dpToPx(4f)

    /**
     * Both paints are created on first use, which happens in onDraw.
     */
    private val mShadow by lazy(PaintFactory(context, 6))
    private val activePaint by lazy(PaintFactory(context, 5))

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        loadThumbs()
    }

    /**
     * Outer thumbs are THUMB_WIDTH by THUMB_HEIGHT with an 8dp radius on their outer corners only.
     * The playhead is minDistance wide with all four corners rounded. This runs from init and
     * again after a detach.
     */
    private fun loadThumbs() {
        val thumbTouchSize = PrefsStore.dpToPx(8f).toFloat()
        val thumbSize = Size(
            width = Dimension.Pixels(this.thumbSize),
            height = Dimension.Pixels(TimeFormatter.THUMB_HEIGHT),
        )
        leftThumb.loadThumbnails(
            context,
            thumbSize,
            RoundedCornersTransformation(thumbTouchSize, 0f, thumbTouchSize, 0f),
        )
        rightThumb.loadThumbnails(
            context,
            thumbSize,
            RoundedCornersTransformation(0f, thumbTouchSize, 0f, thumbTouchSize),
        )
        middleThumb.loadThumbnails(
            context,
            Size(
                width = Dimension.Pixels(minDistance),
                height = Dimension.Pixels(TimeFormatter.THUMB_HEIGHT),
            ),
            RoundedCornersTransformation(
                thumbTouchSize,
                thumbTouchSize,
                thumbTouchSize,
                thumbTouchSize,
            ),
        )
    }

    /**
     * Acts only when the left thumb moves left or the right thumb moves right. It then places the
     * opposite thumb maxDistance away from the moving thumb's new position.
     */
    private fun pushThumb(
        dx: Int,
        isLeft: Boolean,
    ) {
        val left = leftThumb
        val right = rightThumb
        if (isLeft && dx < 0) {
            if ((right.position + dx) - left.position > maxDistance) {
                right.setPosition(left.position + dx + maxDistance)
            }
        } else if (!isLeft && dx > 0) {
            if (right.position + dx - left.position > maxDistance) {
                left.setPosition(right.position + dx - maxDistance)
            }
        }
    }

    private fun drawThumb(
        canvas: Canvas,
        model: TimelineState,
    ) {
        // The active bitmap is used once the bar is trimmed, falling back to startFrame. Recycled
        // bitmaps are skipped, because Canvas throws on them.
        val bitmap = if (isTrimmed()) {
            model.endFrame ?: model.startFrame
        } else {
            model.startFrame
        }
        bitmap?.takeIf { !it.isRecycled }?.let { canvas.drawBitmap(it, model.position.toFloat(), 0f, null) }
    }

    private fun isTrimmed(): Boolean {
        // True as soon as either outer thumb has moved inward from the end of its range.
        return leftThumb.position > leftThumb.range.lower || rightThumb.position < rightThumb.range.upper
    }

    /**
     * Lets onAttachedToWindow reload only after a detach; the first attach reuses the bitmaps
     * loaded in init.
     */
    private var thumbsRecycled = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (thumbsRecycled) {
            thumbsRecycled = false
            loadThumbs()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        thumbsRecycled = true
        leftThumb.startFrame?.let { BitmapUtils.recycle(it) }
        leftThumb.endFrame?.let { BitmapUtils.recycle(it) }
        rightThumb.startFrame?.let { BitmapUtils.recycle(it) }
        rightThumb.endFrame?.let { BitmapUtils.recycle(it) }
        middleThumb.startFrame?.let { BitmapUtils.recycle(it) }
        middleThumb.endFrame?.let { BitmapUtils.recycle(it) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = leftThumb
        val right = rightThumb
        // The left shade runs from 0 to 10px before the left thumb's right edge and is skipped
        // when that value is not positive.
        val topRect = leftThumb.position + thumbSize - 10
        if (topRect > 0) canvas.drawRect(
            Rect(0, 0, topRect, height),
            mShadow,
        )
        // The right shade starts 10px inside the right thumb and ends 10px past width minus
        // thumbSize.
        val bottomRect = rightThumb.position + 10
        if (bottomRect < width) {
            canvas.drawRect(
                Rect(bottomRect, 0, width - thumbSize + 10, height),
                mShadow,
            )
        }

        // Accent bars of barHeight run along the top and bottom between the thumbs' inner edges,
        // only while the bar is trimmed.
        if (isTrimmed()) {
            val topTrim = Rect(
                left.position + thumbSize,
                0,
                right.position,
                barHeight,
            )
            val bottomTrim = Rect(
                left.position + thumbSize,
                height - barHeight,
                right.position,
                height,
            )
            canvas.drawRect(topTrim, activePaint)
            canvas.drawRect(bottomTrim, activePaint)
        }

        // The playhead is drawn last, so it paints over the outer thumbs.
        drawThumb(canvas, left)
        drawThumb(canvas, right)
        drawThumb(canvas, middleThumb)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Positions are left edges. With width 1000 and thumbSize 40, the left thumb gets 0..920,
        // the right gets 40..960 and the playhead gets 40..(960 minus minDistance).
        leftThumb.updateRange(Range(0, width - thumbSize * 2))
        rightThumb.updateRange(Range(thumbSize, width - thumbSize))
        middleThumb.updateRange(Range(thumbSize, width - thumbSize - minDistance))
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val touchX = ev.x.toInt()
        val left = leftThumb
        val right = rightThumb
        val center = middleThumb
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Outer thumbs are hit-tested first, and the left one wins where they overlap. Any
                // other point strictly between the two positions picks the playhead, and anywhere
                // else picks nothing.
                val thumb = listOf(left, right).firstOrNull {
                    touchX >= it.position && touchX <= it.position + thumbSize
                } ?: if (touchX > left.position && touchX < right.position) {
                    center
                } else {
                    null
                }
                thumb?.let {
                    activeThumb = it
                    lastTouchX = touchX
                }
                // Returning false when nothing was hit means Android sends no further events of
                // this gesture to the view.
                return activeThumb != null
            }
            MotionEvent.ACTION_MOVE -> {
                val thumb = activeThumb
                val listeners = onTrimmerChangeListeners
                if (thumb == left) {
                    val dx = touchX - lastTouchX
                    val newPosition = left.position + dx

                    // A move that would overlap the right thumb pins the left thumb to
                    // right.position minus thumbSize. A move below the range start pins it to
                    // range.lower. Only otherwise does it push and move by dx.
                    val nextPosition = if (newPosition + thumbSize >= right.position) {
                        right.position - thumbSize
                    } else if (newPosition <= left.range.lower) {
                        left.range.lower
                    } else {
                        pushThumb(dx, true)
                        lastTouchX = touchX
                        left.position + dx
                    }
                    left.setPosition(nextPosition)
                    // The playhead jumps to the dragged thumb's value.
                    setMiddleThumbValue(left.progress())
                    listeners.forEach { listener -> listener.leftThumbUpdated(leftValue) }
                    invalidate()
                } else if (thumb == right) {
                    val dx = touchX - lastTouchX
                    val newPosition = right.position + dx
                    // The right thumb must stay more than thumbSize right of the left thumb and is
                    // pinned at range.upper.
                    val nextPosition = if (newPosition > left.position + thumbSize) {
                        if (newPosition >= right.range.upper) {
                            right.range.upper
                        } else {
                            pushThumb(dx, false)
                            lastTouchX = touchX
                            right.position + dx
                        }
                    } else {
                        left.position + thumbSize
                    }
                    right.setPosition(nextPosition)
                    setMiddleThumbValue(right.progress())
                    listeners.forEach { listener -> listener.rightThumbUpdated(rightValue) }
                    invalidate()
                } else if (thumb == center) {
                    // The playhead tracks the finger directly, clamped between the thumbs. With
                    // left at 100, thumbSize 40, right at 600 and minDistance 20, a touch at 50
                    // gives 140 and a touch at 590 gives 580.
                    val nextPosition = when {
                        touchX < left.position + thumbSize -> left.position + thumbSize
                        touchX > right.position - minDistance -> right.position - minDistance
                        else -> touchX
                    }
                    center.setPosition(nextPosition)
                    listeners.forEach { listener -> listener.centerThumbUpdated(middleValue) }
                    invalidate()
                } else {
                    return false
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The end of a gesture is consumed only if the gesture began on a thumb.
                val hasActiveThumb = activeThumb != null
                activeThumb = null
                return hasActiveThumb
            }
        }
        return false
    }

    /** Puts the outer thumbs at the given fractions and the playhead at the left one. */
    fun setMiddleRange(left: Float, right: Float) {
        leftThumb.seekToFraction(left)
        rightThumb.seekToFraction(right)
        middleThumb.seekToFraction(left)
        invalidate()
    }

    /**
     * Also called internally after each outer-thumb drag.
     */
    fun setMiddleThumbValue(value: Float) {
        middleThumb.seekToFraction(value)
        invalidate()
    }
}
