/*
 * Draw lambda whose behaviour is chosen by kind. Kind 2 and the default draw through DrawScope.C
 * with startTime and an alpha, taken from a function for kind 2 and from a State otherwise. Kind 3
 * draws the content inside a rectangle computed from sizes and layout direction.
 */
package app.editor.preview

import androidx.compose.runtime.State

class OverlayDrawer(
	val kind: Int,
	val startTime: Long,
	val alphaSource: Any,
) : (Any?) -> Unit {
	fun drawOverlay(g: androidx.compose.ui.graphics.drawscope.DrawScope) {
		when (kind) {
			2 -> {
				val fn = alphaSource as Function0<Any?>
				val aFloat = (fn.invoke() as Number).toFloat()
				androidx.compose.ui.graphics.drawscope.DrawScope.C(g, startTime, 0L, aFloat, 118)
			}
			else -> {
				// Kinds other than 2 need a State holding a Number, and its value passes through
				// jm.g0_2.o with bounds 0 and 1.
				val s = alphaSource as State
				val l2 = s0.l2_2.a
				val c = s.value as Number
				val f = c.toFloat()
				val zero = jm.g0_2.o(f, 0.0f, 1.0f)
				androidx.compose.ui.graphics.drawscope.DrawScope.C(g, startTime, 0L, zero, 118)
			}
		}
	}

	override fun invoke(o: Any?) {
		when (kind) {
			2 -> drawOverlay(o as androidx.compose.ui.graphics.drawscope.DrawScope)
			3 -> {
				val contentScope = o as androidx.compose.ui.graphics.drawscope.ContentDrawScope
				// Kind 3 reads width and height from startTime, and with width zero or less it
				// draws the content with no save and restore.
				val size = startTime
				val width = n1.f_2.d(size)
				if (width > 0f) {
					val padding = n0.a2_2.a
					val drawScope = contentScope as f2.k0_2
					val paddingPx = drawScope.k0(padding)
					val labelOffset = drawScope.k0((alphaSource as androidx.compose.foundation.layout.PaddingValues).c(drawScope.layoutDirection)) - paddingPx
					val divisor = 2f
					// Example: padding 4 px, width 100 and labelOffset 6 give right 4*2+100+6 =
					// 114.
					var right = paddingPx * divisor + (width + labelOffset)
					val layoutDirection = drawScope.layoutDirection
					val directionMap = n0.z1_2.`$SwitchMap$a3$k_2`
					val directionIndex = directionMap[layoutDirection.ordinal]
					val canvasScope = drawScope.a
					// For direction index 1, left is taken from the original right before the next
					// when overwrites right, so these two steps must keep this order.
					val left = when (directionIndex) {
						1 -> n1.f_2.d(canvasScope.f()) - right
						else -> jm.g0_2.k(labelOffset, 0f)
					}
					when (directionMap[drawScope.layoutDirection.ordinal]) {
						1 -> right = n1.f_2.d(canvasScope.f()) - jm.g0_2.k(labelOffset, 0f)
					}
					val height = n1.f_2.b(size)
					val top = -height / divisor
					val bottom = height / divisor
					// Draws the content inside a clip region computed from the layout direction.
					val drawContext = canvasScope.b
					val savedSize = drawContext.e()
					drawContext.a().n()
					try {
						drawContext.a.a.a().e(left, top, right, bottom, 0)
						drawScope.a()
					} finally {
						// Restoring in finally puts the saved state back even if drawing throws.
						u1.g0_2.A(drawContext, savedSize)
					}
				} else {
					(contentScope as f2.k0_2).a()
				}
			}
			else -> drawOverlay(o as androidx.compose.ui.graphics.drawscope.DrawScope)
		}
	}
}
