/*
 * Packs three unrelated one-argument callbacks into one class, selected by caseIndex, with speed
 * and target reinterpreted per case. Case 0 advances an AnimationTransition on each frame, case 1
 * draws a bottom border, and any other index fills a ZoomUpdateBuilder through applyUpdate. The
 * two-argument constructor always selects case 0.
 */
package app.remove.video

import android.graphics.PointF
import border.BorderNode
import drawing.DrawScopes
import geometry.Sizes
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToLong
import node.NodeDrawScope
import points.AbsolutePoint
import unit.DpValues
import zoom.ZoomUpdateBuilder

class PlaybackTimeLambda : Lambda<Unit>, Function1<Any?, Unit> {
    val caseIndex: Int
    val speed: Float
    val target: Any?

    constructor(speed: Float, caseIndex: Int, target: Any?) : super(1) {
        this.caseIndex = caseIndex
        this.speed = speed
        this.target = target
    }

    constructor(transition: AnimationTransition, speed: Float) : super(1) {
        this.caseIndex = 0
        this.target = transition
        this.speed = speed
    }

    fun applyUpdate(builder: ZoomUpdateBuilder) {
        when (caseIndex) {
            2 -> {
                // Case 2 zooms about a PointF pivot. Any other index that reaches here pans to an
                // AbsolutePoint instead, clearing scaledPan and marking the pan as not relative.
                builder.zoom = speed
                builder.hasZoom = true
                val point = target as PointF
                builder.pivotX = point.x
                builder.pivotY = point.y
                builder.notifyListeners = true
                builder.overPan = false
            }
            else -> {
                builder.zoom = speed
                builder.hasZoom = true
                val point = target as AbsolutePoint
                builder.scaledPan = null
                builder.pan = point
                builder.panRelative = false
                builder.notifyListeners = true
                builder.overPan = false
            }
        }
    }

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                // Frame callback: records the start time and advances the play time scaled by the duration factor
                val longValue = (o as Number).toLong()
                val transition = target as AnimationTransition
                // While seeking, the frame is dropped before any start time is recorded.
                if (transition.isSeeking()) return

                val startTime = transition.startTimeNanos
                // The first frame records the start time, so its elapsed time is 0. Example: start
                // 1,000,000 ns, frame 3,000,000 ns, speed 2 gives (3,000,000 − 1,000,000) / 2 =
                // 1,000,000 ns.
                if (startTime.getLong() == Long.MIN_VALUE) {
                    startTime.setLong(longValue)
                    transition.state.runningState.setValue(true)
                }
                var l = longValue - startTime.getLong()
                // A zero speed skips the division, which leaves the elapsed time unscaled, and is
                // passed to onFrame as true.
                if (speed != 0.0f) {
                    l = (l.toDouble() / speed).roundToLong()
                }
                if (transition.pendingSeek == null) {
                    transition.playTimeNanos.setLong(l)
                }
                transition.onFrame(l, speed == 0.0f)
            }
            1 -> {
                // Draws the content, then a horizontal line of the given width along the bottom edge
                val drawScope = o as NodeDrawScope
                drawScope.drawContent()
                // Content is drawn first, so a zero width still shows it, just without the line.
                if (DpValues.areEqual(speed, 0.0f)) return
                val canvasScope = drawScope.canvasScope
                val strokeWidth = canvasScope.getDensity() * speed
                // The line is offset by half the stroke width to keep it inside the canvas.
                // Example: density 2 and speed 1.5 give 3 px, so on a 100 px canvas y = 98.5.
                val y = Sizes.height(canvasScope.getSize()) - strokeWidth / 2
                DrawScopes.drawLine(drawScope, (target as BorderNode).brush, com.bumptech.glide.c_2.d(0.0f, y), com.bumptech.glide.c_2.d(Sizes.width(canvasScope.getSize()), y), strokeWidth, 0.0f, 496)
            }
            else -> {
                applyUpdate(o as ZoomUpdateBuilder)
            }
        }
    }
}
