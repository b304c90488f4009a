package app.ui.preview

import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * Touch handling of the layer preview. A touch down picks the layer under the finger (onPickView),
 * moves with one finger drag it (onDrag), and the end of a touch is reported to onTouchEnd. The
 * picked layer is kept in targetView, which callers also read as selected, selectedView and
 * touchedView. Pinch steps reach onTransform through TransformGestureListener.
 */
class MultiTouchListener(
    val context: Context,
    private val onPickView: Function<*>,
    private val onDrag: Function<*>,
    private val onTouchEnd: Function<*>,
    @JvmField var onTransform: Function2<*, *, *>?
) : View.OnTouchListener {

    /** The layer the gestures act on; null when none is picked. */
    @JvmField var targetView: View? = null

    var selected: View?
        get() = targetView
        set(value) { targetView = value }

    var selectedView: View?
        get() = targetView
        set(value) { targetView = value }

    var touchedView: View?
        get() = targetView
        set(value) { targetView = value }

    @Suppress("UNCHECKED_CAST")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                targetView = (onPickView as (Any?) -> Any?).invoke(event) as View?
            }
            MotionEvent.ACTION_MOVE -> {
                // Only single-finger moves drag; two fingers are a pinch.
                if (event.pointerCount == 1) {
                    (onDrag as (Any?, Any?) -> Any?).invoke(targetView, event)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                (onTouchEnd as (Any?, Any?) -> Any?).invoke(targetView, event)
            }
        }
        // Always consumes the event, so the following moves reach this listener.
        return true
    }
}
