/*
 * Holds every argument of one renderer.b call as read-only fields, so the call can be made again
 * later with only a fresh composer. invoke passes the stored values to renderer.b in the order
 * they are declared, then the composer, then three flag values built from flagsLow, flagsHigh and
 * changedFlags. The changed argument given to invoke is not read, so the call depends only on the
 * stored fields and the composer.
 */
package app.editor

// Restart lambda: re-runs the renderer with the arguments captured from the original call.
class ContentLambda(
    val renderer: s0.p4_2,
    val label: String?,
    val leadingIcon: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val enabled: Boolean,
    val visible: Boolean,
    val textStyle: t2.n0_2?,
    val colors: a0.k_2?,
    val selected: Boolean,
    val onClick: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val onLongClick: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val trailingIcon: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val onValueChange: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val placeholder: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val prefix: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val suffix: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val modifier: androidx.compose.ui.graphics.Shape?,
    val interaction: s0.j4_2?,
    val contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    val content: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    val flagsLow: Int,
    val flagsHigh: Int,
    val changedFlags: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Bit 0 is forced on before conversion: flagsLow 6 becomes 7 and 7 stays 7, while
        // flagsHigh passes as stored.
        val lowFlagsChanged = flagsLow or 1
        val highFlagsChanged = flagsHigh
        renderer.b(
            label,
            leadingIcon,
            enabled,
            visible,
            textStyle,
            colors,
            selected,
            onClick,
            onLongClick,
            trailingIcon,
            onValueChange,
            placeholder,
            prefix,
            suffix,
            modifier,
            interaction,
            contentPadding,
            content,
            composer,
            v0.u_2.q(lowFlagsChanged),
            v0.u_2.q(highFlagsChanged),
            changedFlags
        )
    }
}
