/*
 * Passes a fixed shape, elevation, colours, content, text style and click settings to s0.v_2.d
 * each time a composer runs it. Unless the skip check ends the call early, it builds a modifier
 * chain from the shape and elevation. It then takes an s0.n_2 model held in the composer's slots
 * and picks the second colour argument from enabled.
 */
package app.editor

import androidx.compose.ui.graphics.graphicsLayer

class SurfaceContent(
    val shape: b0.z1_2,
    val elevation: Float,
    val colors: s0.f5_2,
    val content: (androidx.compose.runtime.Composer, Int) -> Unit,
    val textStyle: n2.j0_2?,
    val enabled: Boolean,
    val onClick: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val interaction: d1.b_2?,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override operator fun invoke(o: androidx.compose.runtime.Composer, i: Int) {
        val comp = o as androidx.compose.runtime.Composer
        // (i and 3) == 2 needs bit 1 set and bit 0 clear: i = 2 or 6 can skip, while i = 3 never
        // does.
        if ((i and 3) == 2 && comp.y()) {
            comp.N()
        } else {
            val surfaceModifier = h1.n_2.b
            b0.c2_2.a
            val clipped = androidx.compose.ui.draw.a_2.c(surfaceModifier.graphicsLayer(u.e_2(shape, 2)))
            val modified = androidx.compose.foundation.layout.d_2.e(clipped, 0f, elevation, 1)
            val currentState = comp.g(null)
            val state = comp.I()
            // Remembered per composition; recreated when invalidated or on first run.
            val stateValue = if (currentState || state == v0.n_2.a) {
                val model = s0.n_2()
                comp.d0(model)
                model
            } else {
                state as s0.n_2
            }
            val model = stateValue
            val color = b0.j_2.e
            // When enabled, b0.j_2.e is passed twice; when disabled, the second one is swapped for
            // b0.j_2.a.
            val stateColor = if (enabled) color else b0.j_2.a
            s0.v_2.d(
                modified,
                model,
                colors.c,
                colors.d,
                colors.e,
                content,
                textStyle,
                1f,
                color,
                stateColor,
                0,
                false,
                onClick,
                interaction,
                comp,
                113246208,
                3126
            )
        }
    }
}
