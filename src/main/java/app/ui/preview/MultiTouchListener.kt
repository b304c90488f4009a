package app.ui.preview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.ui.TransformGestureListener
import preview.TransformDelta
import touch.PinchDetector

/**
 * Touch handling of the layer preview. Taps go to the gesture listener (which picks layers); a
 * one-finger move beyond the touch slop or a pinch transforms the target layer: onTransformStart
 * gets the layer once, onTransform each step (the layer and a TransformDelta; pinch steps come
 * through TransformGestureListener) and onTransformEnd the layer when the fingers lift. The target
 * is kept in targetView, which callers also read and set as selected, selectedView and touchedView.
 */
class MultiTouchListener(
    val context: Context,
    gestureListener: GestureDetector.OnGestureListener,
    private val onTransformStart: Function1<Any?, Any?>,
    @JvmField var onTransform: Function2<*, *, *>?,
    private val onTransformEnd: Function1<Any?, Any?>,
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

    private val gestureDetector = GestureDetector(context, gestureListener)
    private val scaleDetector = PinchDetector(TransformGestureListener(this))
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var transforming = false

    private fun begin(target: View) {
        if (!transforming) {
            transforming = true
            onTransformStart(target)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(view, event)
        gestureDetector.onTouchEvent(event)
        val target = targetView
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (target != null) begin(target)
            MotionEvent.ACTION_MOVE -> {
                // Only single-finger moves drag; two fingers are a pinch.
                if (target != null && event.pointerCount == 1 && !scaleDetector.inProgress) {
                    if (transforming || Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > touchSlop) {
                        begin(target)
                        val delta = TransformDelta()
                        delta.deltaX = event.x - lastX
                        delta.deltaY = event.y - lastY
                        (onTransform as ((Any?, Any?) -> Any?)?)?.invoke(target, delta)
                    }
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The drag goes on with the finger that stays down.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (transforming) {
                    transforming = false
                    if (target != null) onTransformEnd(target)
                }
            }
        }
        // Always consumes the event, so the following moves reach this listener.
        return true
    }
}
