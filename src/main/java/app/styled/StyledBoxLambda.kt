/*
 * Holds every argument of one drawStyledBox call, so composition can run it again as a restart
 * lambda.
 */
package app.styled

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import app.serialization.ActionsHelper

/** Restarts ActionsHelper.drawStyledBox with the resolved arguments of its last run. */
class StyledBoxLambda(
    val modifier: Modifier,
    val firstFilter: ImageBitmap,
    val secondFilter: ImageBitmap,
    val packedValue: Long,
    val topPadding: Float,
    val bottomPadding: Float,
    val blurRadius: Float,
    val boxHeight: Float,
    val fraction: Float,
    val shape: ColorFilter?,
    val mode: Int,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // force is ignored. changed gets its lowest bit set before going through v0.u_2.q, while
        // changed1 goes through as is.
        ActionsHelper.drawStyledBox(
            modifier, firstFilter, secondFilter, packedValue, topPadding, bottomPadding, blurRadius, boxHeight, fraction,
            shape, mode, composer, v0.u_2.q(changed or 1), v0.u_2.q(changed1), defaults,
        )
    }
}
