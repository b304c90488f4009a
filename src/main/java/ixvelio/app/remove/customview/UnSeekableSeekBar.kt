/*
 * Filters touches twice: dispatchTouchEvent drops events off the thumb unless touchHeld is set,
 * and onTouchEvent sets touchHeld on a DOWN over the thumb and clears it on UP or CANCEL. While it
 * is set, every event reaches the seek bar, so a drag can leave the thumb.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

// SeekBar that only reacts to gestures which start on the thumb.
class UnSeekableSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatSeekBar(context, attrs) {

    fun isOnThumb(event: MotionEvent): Boolean {
        // Event coordinates are truncated to ints before the bounds test, so an x of 10.9 is
        // checked as 10.
        return thumb.bounds.contains(event.x.toInt(), event.y.toInt())
    }

    var touchHeld = false

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        if (touchHeld) return super.dispatchTouchEvent(event)
        return isOnThumb(event) && super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isOnThumb(event)) {
                    touchHeld = true
                    super.onTouchEvent(event)
                } else {
                    true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                touchHeld = false
                super.onTouchEvent(event)
            }
            MotionEvent.ACTION_UP -> {
                val wasHeld = touchHeld
                touchHeld = false
                // A held drag always gets the seek bar's up handling, even when lifted off the thumb.
                if (wasHeld || isOnThumb(event)) super.onTouchEvent(event) else true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves without a held drag are consumed, so the seek bar never jumps to them.
                if (!touchHeld) return true
                super.onTouchEvent(event)
            }
            else -> super.onTouchEvent(event)
        }

    }
}
