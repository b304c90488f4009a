/*
 * Lets the user resize the editor menu panel by dragging vertically from near its top edge.
 * onInterceptTouchEvent records where a gesture starts and follows the finger with direct
 * layout-height changes during moves. On release it snaps to either collapsedHeight or
 * expandedHeight with an animation, and canDrag gates both phases. The gesture fields are reset on
 * each ACTION_DOWN and shared by the move and up handling. callback receives the old and new
 * height before each change, and nothing happens unless interceptEnabled is set.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.functions.Function2
import ixvelio.app.remove.R
import prefs.PrefsStore
import kotlin.math.abs
import kotlin.math.min

class EditorMenuLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    var collapsedHeight = context.resources.getDimensionPixelSize(
        R.dimen.melvovan_editor_main_menu_height
    )
    /**
     * Half and seven-twelfths of the full display height: on a 2400 px screen these are 1200 and
     * 1400 px.
     */
    val halfHeight = Resources.getSystem().displayMetrics.heightPixels * 6 / 12
    private val expandedHeight = Resources.getSystem().displayMetrics.heightPixels * 7 / 12
    var defaultHeight = halfHeight
    private var touchStartY = 0f
    private var startedNearTop = false
    private var dragged = false
    var interceptEnabled = false
    var callback: Function2<@ParameterName(name = "old") Int, @ParameterName(name = "new") Int, Unit>? =
        null

    /**
     * Duration equals the pixel distance in milliseconds, so going from 600 to 1400 px takes 800
     * ms. Each frame writes the value back into layoutParams, which triggers a relayout.
     */
    fun animateToHeight(height: Int) {
        val valueAnimator = ValueAnimator.ofInt(this.height, height)
        valueAnimator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            val layoutParams = this.layoutParams
            layoutParams.height = animatedValue
            this.layoutParams = layoutParams
        }
        val duration = abs(height - this.height)
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()
    }

    /**
     * dif is start Y minus current Y, so a positive value means the finger moved up. A drag needs
     * a start near the top and an earlier move past the threshold, and it stops at whichever
     * height bound it is heading toward.
     */
    fun canDrag(dif: Float): Boolean {
        return when {
            !startedNearTop -> false
            !dragged -> false
            dif == 0f -> false
            dif > 0 && height >= expandedHeight -> false
            dif < 0 && height <= collapsedHeight -> false
            else -> true
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (interceptEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartY = ev.y
                    // Only gestures that start within 80 dp of this view's top can resize it.
                    startedNearTop = ev.y <= PrefsStore.dpToPx(80f)
                    dragged = false
                }
                MotionEvent.ACTION_UP -> {
                    // Snaps in the direction the finger went: more than 8 px up expands and more
                    // than 8 px down collapses. Smaller moves choose by comparing the current
                    // height with halfHeight.
                    val dif = touchStartY - ev.y
                    if (canDrag(dif)) {
                        val newHeight = when {
                            dif > 8 -> expandedHeight
                            dif > 0 && height < halfHeight -> collapsedHeight
                            dif > 0 -> expandedHeight
                            dif < -8 -> collapsedHeight
                            dif < 0 && height <= halfHeight -> collapsedHeight
                            dif < 0 -> expandedHeight
                            else -> expandedHeight
                        }
                        if (newHeight != height) {
                            callback?.invoke(height, newHeight)
                            animateToHeight(newHeight)
                            // The gesture is consumed only when a snap actually changes the
                            // height; otherwise the children keep receiving it.
                            return true
                        }
                    }
                    return false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dif = touchStartY - ev.y
                    // Once movement exceeds 29 px, dragged stays true until the next ACTION_DOWN.
                    if (!dragged) dragged = abs(dif) > 29

                    if (canDrag(dif)) {
                        val newHeight = when {
                            // Adds the cumulative offset from the touch start to the current
                            // height, capped at expandedHeight and floored at collapsedHeight. For
                            // example, height 900 with dif 50 gives 950.
                            dif.toInt() > 0 -> min(expandedHeight, height + dif.toInt())
                            else -> min(expandedHeight, height + dif.toInt())
                        }.coerceAtLeast(collapsedHeight)
                        callback?.invoke(height, newHeight)
                        layoutParams = layoutParams.apply {
                            height = newHeight
                        }
                    }
                }
            }
        }
        // Move events are never consumed here, so the panel resizes while the children still get
        // the event stream.
        return super.onInterceptTouchEvent(ev)
    }
}
