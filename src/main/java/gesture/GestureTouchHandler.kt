package gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Moves, rotates and scales the view it is set on: one finger drags it, two fingers pinch and
 * turn it, and a drag on the rotate or resize icon turns or scales it around its centre. A touch
 * down reports the view to onTouchDown, the end of a touch to onTouchUp, a long press to
 * onLongPress, and every move to onTranslate (view, translationX, translationY, scale).
 */
class GestureTouchHandler(
    context: Context,
    private val onTouchDown: ((View) -> Unit)? = null,
    rotateView: View? = null,
    resizeView: View? = null,
    private val onTouchUp: ((View) -> Unit)? = null,
    private val onLongPress: ((View) -> Unit)? = null,
    private val onTranslate: ((View, Float, Float, Float) -> Unit)? = null,
) : View.OnTouchListener {

    companion object {}

    /** The view being moved; the last one touched, or before any touch the one its owner sets, else the view the icons sit in (their nearest ConstraintLayout). */
    var target: View? = null
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f
    private var handleStartDistance = 0f
    private var handleStartScale = 1f
    private var handleStartAngle = 0f
    private var handleStartRotation = 0f

    private val longPressDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            target?.let { onLongPress?.invoke(it) }
        }
    })

    init {
        rotateView?.setOnTouchListener { icon, event -> onHandleTouch(icon, event, rotate = true) }
        resizeView?.setOnTouchListener { icon, event -> onHandleTouch(icon, event, rotate = false) }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        target = view
        longPressDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                onTouchDown?.invoke(view)
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                lastSpan = span(event)
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount >= 2) {
                    val span = span(event)
                    val angle = angle(event)
                    if (lastSpan > 0f) {
                        val scale = view.scaleX * span / lastSpan
                        view.scaleX = scale
                        view.scaleY = scale
                    }
                    view.rotation += angle - lastAngle
                    lastSpan = span
                    lastAngle = angle
                } else {
                    view.translationX += event.rawX - lastX
                    view.translationY += event.rawY - lastY
                }
                lastX = event.rawX
                lastY = event.rawY
                onTranslate?.invoke(view, view.translationX, view.translationY, view.scaleX)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger left on the screen goes on dragging from where it is.
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.rawX + (event.getX(index) - event.getX(0))
                lastY = event.rawY + (event.getY(index) - event.getY(0))
                lastSpan = 0f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp?.invoke(view)
        }
        return true
    }

    /** A drag on the rotate or resize icon: angle and distance are taken from the view's centre. */
    private fun onHandleTouch(icon: View, event: MotionEvent, rotate: Boolean): Boolean {
        val view = target ?: generateSequence(icon.parent as? View) { it.parent as? View }.firstOrNull { it is ConstraintLayout } ?: return false
        // The centre on screen: the parent's position plus the view's frame and translation
        // (scale and rotation turn around the centre, so they leave it in place).
        val location = IntArray(2)
        (view.parent as? View)?.getLocationOnScreen(location)
        val centreX = location[0] + view.left + view.translationX + view.width / 2f
        val centreY = location[1] + view.top + view.translationY + view.height / 2f
        val dx = event.rawX - centreX
        val dy = event.rawY - centreY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                handleStartDistance = hypot(dx, dy)
                handleStartScale = view.scaleX
                handleStartAngle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
                handleStartRotation = view.rotation
                onTouchDown?.invoke(view)
            }
            MotionEvent.ACTION_MOVE -> {
                if (rotate) {
                    val angle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
                    view.rotation = handleStartRotation + angle - handleStartAngle
                } else if (handleStartDistance > 0f) {
                    val scale = handleStartScale * hypot(dx, dy) / handleStartDistance
                    view.scaleX = scale
                    view.scaleY = scale
                }
                onTranslate?.invoke(view, view.translationX, view.translationY, view.scaleX)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp?.invoke(view)
        }
        return true
    }

    private fun span(event: MotionEvent): Float =
        hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))

    private fun angle(event: MotionEvent): Float =
        Math.toDegrees(atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)).toDouble()).toFloat()
}
