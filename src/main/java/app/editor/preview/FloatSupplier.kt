/*
 * Yields h() of state.values.first for kind 0, otherwise of second, as a Float.
 */
package app.editor.preview

class FloatSupplier(val state: MeasuredState, val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> state.values.first.h().toFloat()
        else -> state.values.second.h().toFloat()
    }
}
