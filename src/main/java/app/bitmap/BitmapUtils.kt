package app.bitmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.ServiceCard
import app.home.ServiceGrid
import app.model.SnapService

/**
 * The home tool cards in the form their restart lambdas call them: with the composer, the changed
 * flags and the default mask. Small and medium cards show the short label, large ones the full
 * label; a card is drawn again in full on each restart.
 */
object BitmapUtils {

    private val card: @Composable (SnapService, (SnapService) -> Unit, Modifier, Boolean) -> Unit =
        { item, onClick, modifier, large -> ServiceCard(item, onClick, modifier, large) }

    @Suppress("UNCHECKED_CAST")
    private fun drawCard(item: SnapService, onClick: (SnapService) -> Unit, modifier: Modifier, large: Boolean, composer: Composer) {
        // Bit 0 forces the card to draw rather than skip.
        (card as (SnapService, (SnapService) -> Unit, Modifier, Boolean, Composer, Int) -> Unit)(item, onClick, modifier, large, composer, 1)
    }

    fun ServiceCardSmall(item: SnapService, onClick: (SnapService) -> Unit, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        drawCard(item, onClick, modifier, false, composer)

    fun ServiceCardMedium(item: SnapService, onClick: (SnapService) -> Unit, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        drawCard(item, onClick, modifier, false, composer)

    fun ServiceCardLarge(item: SnapService, onClick: (SnapService) -> Unit, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        drawCard(item, onClick, modifier, true, composer)

    fun ServiceItemSmall(item: SnapService, index: Int, onAction: (SnapService) -> Unit, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        drawCard(item, onAction, modifier, false, composer)

    fun ServiceItemMedium(item: SnapService, index: Int, onAction: (SnapService) -> Unit, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        drawCard(item, onAction, modifier, false, composer)

    fun ServiceItemLarge(item: SnapService, index: Int, onAction: (SnapService) -> Unit, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        drawCard(item, onAction, modifier, true, composer)

    private val grid: @Composable (List<SnapService>, (SnapService) -> Unit, Modifier) -> Unit =
        { services, onClick, modifier -> ServiceGrid(services, onClick, modifier) }

    /** A list of tools as a grid, three to a row. */
    @Suppress("UNCHECKED_CAST")
    fun ServiceList(list: List<*>, modifier: Modifier, index: Int, onAction: (SnapService) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        (grid as (List<SnapService>, (SnapService) -> Unit, Modifier, Composer, Int) -> Unit)(list.filterIsInstance<SnapService>(), onAction, modifier, composer, 1)
    }
}
