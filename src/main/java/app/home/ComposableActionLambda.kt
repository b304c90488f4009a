/*
 * Stores the arguments of a service-card call and replays them as a (Composer, Int) function,
 * picking the small, medium or large card by variant. Each call passes the stored item, callbacks,
 * modifier and default flags on to the chosen card with the given composer. The file-level
 * suppression is what allows the call to updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bitmap.BitmapUtils
import app.model.SnapService
import kotlin.jvm.internal.Lambda

class ComposableActionLambda(
    private val item: SnapService,
    private val onClick: (SnapService) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored. Every branch instead passes the stored
        // changedFlags with its lowest bit set, so 4 becomes 5 and 5 stays 5.
        when (variant) {
            0 -> {
                BitmapUtils.ServiceCardSmall(
                    item, onClick, onDismiss, modifier,
                    composer, updateChangedFlags(changedFlags or 1), defaultFlags
                )
            }
            1 -> {
                BitmapUtils.ServiceCardMedium(
                    item, onClick, onDismiss, modifier,
                    composer, updateChangedFlags(changedFlags or 1), defaultFlags
                )
            }
            else -> {
                // Any variant other than 0 or 1, such as 2 or -1, ends up here and draws the large
                // card.
                BitmapUtils.ServiceCardLarge(
                    item, onClick, onDismiss, modifier,
                    composer, updateChangedFlags(changedFlags or 1), defaultFlags
                )
            }
        }
    }
}
