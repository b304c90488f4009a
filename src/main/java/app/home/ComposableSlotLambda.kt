/*
 * Stores the arguments of a service item or service list call and replays them as a (Composer,
 * Int) function. The variant chooses one of three item sizes or the list composable. Two public
 * constructors fill the private one, and each one sets content to the type its variant expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bitmap.BitmapUtils
import app.model.SnapService
import kotlin.jvm.internal.Lambda

/**
 * content is typed Any and gets its real type only from the cast in invoke. The variant and the
 * content type must therefore match, or that cast throws ClassCastException.
 */
class ComposableSlotLambda private constructor(
    private val variant: Int,
    private val content: Any,
    private val index: Int,
    private val onAction: (SnapService) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // A list-backed slot always goes to the list composable
    constructor(
        list: List<*>,
        modifier: Modifier,
        index: Int,
        onAction: (SnapService) -> Unit,
        onDismiss: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(3, list, index, onAction, onDismiss, modifier, changedFlags, defaultFlags)

    /**
     * The variant must be 0, 1 or 2 for an item. Any other value sends the SnapService to the List
     * cast in the last branch.
     */
    constructor(
        item: SnapService,
        index: Int,
        onAction: (SnapService) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int
    ) : this(variant, item, index, onAction, onDismiss, modifier, changedFlags, defaultFlags)

    /**
     * The incoming changed is ignored, and the stored changedFlags go out with bit 0 set (for
     * example, 2 becomes 3).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                BitmapUtils.ServiceItemSmall(
                    content as SnapService, index, onAction, onDismiss, modifier,
                    composer, updateChangedFlags(changedFlags or 1), defaultFlags
                )
            }
            1 -> {
                BitmapUtils.ServiceItemMedium(
                    content as SnapService, index, onAction, onDismiss, modifier,
                    composer, updateChangedFlags(changedFlags or 1), defaultFlags
                )
            }
            2 -> {
                BitmapUtils.ServiceItemLarge(
                    content as SnapService, index, onAction, onDismiss, modifier,
                    composer, updateChangedFlags(changedFlags or 1), defaultFlags
                )
            }
            else -> {
                // ServiceList takes modifier before index, which is the reverse of the item calls,
                // so the arguments are reordered here.
                BitmapUtils.ServiceList(
                    content as List<*>, modifier, index, onAction, onDismiss,
                    composer, updateChangedFlags(changedFlags or 1), defaultFlags
                )
            }
        }
    }
}
