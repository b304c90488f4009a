/*
 * Lambda chosen by kind: 4 places a Placeable, 3 draws g with n inside a saved draw context, 2
 * forwards an animation step to a ScrollScope, 1 steps an r3_2 animation and reports the value
 * change to a callback, and the rest fill an hj.b_2 from a gesture. The secondary constructors fix
 * kind to 4 and 1.
 */
package app.editor.preview

import android.graphics.PointF
import android.view.ScaleGestureDetector
import app.editor.e5_2
import y.r3_2
import kotlin.math.roundToLong

class UpdateLambda(
	val amount: Float,
	val source: Any,
	val extra: Any,
	val kind: Int,
) : (Any?) -> Unit {
	constructor(placeable: androidx.compose.ui.layout.Placeable, state: e5_2, amount: Float) : this(amount, placeable, state, 4)

	constructor(animation: r3_2, amount: Float, onDelta: (Float) -> Unit) : this(amount, animation, onDelta, 1)

	fun applyUpdate(b: hj.b_2) {
		when (kind) {
			// Kind 5 stores source itself and sets e false, while the others take source's g
			// field, set e true and read a ScaleGestureDetector's focus point.
			5 -> {
				b.a = amount
				b.b = true
				b.d = null
				b.c = source as ej.a_2
				b.e = false
				b.f = true
				val p = extra as PointF
				val x = p.x
				val y = p.y
				b.g = x
				b.h = y
			}
			else -> {
				b.a = amount
				b.b = true
				b.d = null
				b.c = (source as gj.a_2).g
				b.e = true
				b.f = true
				val d = extra as ScaleGestureDetector
				val x = d.focusX
				val y = d.focusY
				b.g = x
				b.h = y
			}
		}
	}

	override fun invoke(o: Any?) {
		when (kind) {
			4 -> {
				val b = o as androidx.compose.ui.layout.Placeable.PlacementScope
				val c = source as androidx.compose.ui.layout.Placeable
				val s = extra as e5_2
				// x is q.d() truncated to Int, or amount truncated to Int when q is null, and the
				// last argument is 0.
				androidx.compose.ui.layout.Placeable.PlacementScope.f(b, c, s.q?.let { (it.d() as Number).toFloat().toInt() } ?: amount.toInt(), 0)
			}
			3 -> {
				val drawScope = o as f2.k0_2
				drawScope.a()
				val g = source as o1.g0_2
				val n = extra as o1.n_2
				val drawContext = drawScope.a.b
				val save = drawContext.e()
				val canvas = drawContext.a()
				canvas.n()
				try {
					val l = drawContext.a
					// All drawing runs between the save and the restore in finally, so the canvas
					// state comes back even on failure.
					l.c(amount, 0.0f)
					val rc = l.a.a()
					rc.f(n1.c_2.d(0L), n1.c_2.e(0L))
					rc.u()
					rc.f(-n1.c_2.d(0L), -n1.c_2.e(0L))
					androidx.compose.ui.graphics.drawscope.DrawScope.h0(drawScope, g, n)
				} finally {
					u1.g0_2.A(drawContext, save)
				}
			}
			2 -> {
				val m = o as androidx.compose.animation.core.AnimationScope<*, *>
				// A positive amount combines with the value through l and a negative one through
				// k, while zero gives 0.
				val v = if (amount > 0f) {
					jm.g0_2.l((m.e.value as Number).toFloat(), amount)
				} else if (amount < 0f) {
					jm.g0_2.k((m.e.value as Number).toFloat(), amount)
				} else 0f
				val z = source as kotlin.jvm.internal.z_2
				// z.a holds the total already applied, so only the difference is sent; with z.a 30
				// and v 45, 15 is sent and z.a becomes 45.
				val newValue = v - z.a
				// m.a() runs when the scope returns a different amount than requested or v differs
				// from the raw value.
				if (newValue != (extra as androidx.compose.foundation.gestures.ScrollScope).a(newValue) || v != (m.e.value as Number).toFloat()) {
					m.a()
				}
				z.a += newValue
			}
			1 -> {
				val ml = o as Number
				val l = ml.toLong()
				val ccb = source as r3_2
				if (ccb.b == Long.MIN_VALUE) ccb.b = l
				val k = ccb.e
				val calculateImpulse1 = androidx.compose.animation.core.AnimationVector1D(k)
				val SpringEstimationTime = r3_2.f
				// With amount 0 the time comes from ccb.a.b; otherwise elapsed time is divided by
				// amount and rounded, so 16 over 2.0 gives 8.
				val estimateAnimationTime = if (amount == 0f) {
					val calculateImpulse2 = androidx.compose.animation.core.AnimationVector1D(k)
					val velocity = ccb.c
					ccb.a.b(calculateImpulse2, SpringEstimationTime, velocity)
				} else {
					val elapsed = l - ccb.b
					(elapsed / amount).roundToLong()
				}
				val vector = ccb.a.g(estimateAnimationTime, calculateImpulse1, SpringEstimationTime, ccb.c) as androidx.compose.animation.core.AnimationVector1D
				val f1 = vector.a
				val newVelocity = ccb.a.k(estimateAnimationTime, calculateImpulse1, SpringEstimationTime, ccb.c) as androidx.compose.animation.core.AnimationVector1D
				ccb.c = newVelocity
				ccb.b = l
				val previousValue = ccb.e
				ccb.e = f1
				// delta is the old value minus the new one, so moving from 10 to 7 sends 3.
				val delta = previousValue - f1
				val gm = extra as (Float) -> Unit
				gm.invoke(delta)
			}
			5 -> applyUpdate(o as hj.b_2)
			else -> applyUpdate(o as hj.b_2)
		}
	}
}
