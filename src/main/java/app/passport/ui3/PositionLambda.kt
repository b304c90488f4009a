/*
 * Measures a child with the incoming constraints and reports its size, except that during a
 * lookahead pass a state of transition rejected by predicate makes the reported size zero while
 * the child is still measured and handed to placement.
 */
package app.passport.ui3

import animation.Transition
import composeutil.ComposeUtils
import measure.Measurable
import measure.MeasureScope
import unit.Constraints
import kotlin.jvm.internal.Lambda

/**
 * Lambda de medição: durante o lookahead, se [predicate] rejeitar o estado
 * atual de [transition], o layout fica com tamanho zero.
 */
class PositionLambda(
    @JvmField val predicate: Function1<Any?, Any?>,
    @JvmField val transition: Transition,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureScope
        val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
        val size: Long
        if (scope.isLookingAhead()) {
            val state = transition.currentState.value
            if (!(predicate.invoke(state) as Boolean)) {
                size = 0L
            } else {
                size = ComposeUtils.packSize(placeable.width, placeable.height)
            }
        } else {
            size = ComposeUtils.packSize(placeable.width, placeable.height)
        }
        // The size is unpacked with the width from the high 32 bits and the height from the low 32
        // bits, so the zero value gives a 0 by 0 layout.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        val placement = PlaceableLambda(placeable, 1)
        return scope.layout(width, height, emptyMap<Any?, Any?>(), placement)
    }
}
